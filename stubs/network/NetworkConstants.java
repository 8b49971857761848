package network;

/** Network-related constants. */
public final class NetworkConstants {

    /** The default network kind (none chosen). */
    public static final int DEFAULT = 0;

    private NetworkConstants() {
    }
}
