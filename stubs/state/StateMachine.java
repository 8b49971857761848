package state;

/**
 * The session endpoints' state, as the request queue is given it.
 */
public interface StateMachine {
}
