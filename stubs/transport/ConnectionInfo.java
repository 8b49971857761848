package transport;

/**
 * q3.b_2 under the name the state snapshot uses.
 */
public class ConnectionInfo extends q3.b_2 {
}
