/*
 * A single-method listener: each event arrives as an untyped Object, which the listener must
 * inspect itself.
 */
package app.vpn;

/** Told of each event posted on the SDK's event bus. */
public interface EventListener {

    void onEvent(Object event);
}
