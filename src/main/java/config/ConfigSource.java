package config;

/** app.continuation.ConnectionGate under the name the server loader uses (com.anchorfree.sdk.i_2). */
public interface ConfigSource {
}
