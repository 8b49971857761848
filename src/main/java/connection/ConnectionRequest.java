package connection;

/** A request to connect, handed to a credentials source with the start's session config. */
public class ConnectionRequest {
}
