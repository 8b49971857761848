/*
 * Returns the policy typed only as Object, so the caller has to know its real type.
 */
package app.cache;

/** Gives the retry policy of backend requests. */
public interface CachePolicyProvider {

    Object getPolicy();
}
