/*
 * Describes a transport for Gson: a name, plus ClassSpec entries for the TransportSession type to
 * create and the CredentialsSource that supplies its credentials. The fields are final, are
 * assigned in the constructor, and have no setters, so the getters return what was given there or
 * what Gson read.
 */
package app.vpn;

import credentials.CredentialsSource;
import com.google.gson.annotations.SerializedName;
import reflection.ClassSpec;
import transport.TransportSession;

public class TransportConfig {

    @SerializedName("name")
    private final String name;

    @SerializedName("transport")
    private final ClassSpec<? extends TransportSession> transport;

    @SerializedName("credentials")
    private final ClassSpec<? extends CredentialsSource> credentials;

    public TransportConfig(String name,
                           ClassSpec<? extends TransportSession> transport,
                           ClassSpec<? extends CredentialsSource> credentials) {
        this.name = name;
        this.transport = transport;
        this.credentials = credentials;
    }

    public ClassSpec<? extends CredentialsSource> getCredentials() {
        return credentials;
    }

    public String getName() {
        return name;
    }

    public ClassSpec<? extends TransportSession> getTransport() {
        return transport;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TransportConfig{");
        sb.append("name='").append(name).append('\'');
        // The labels vpnTransportClassSpec and credentialsSourceClassSpec differ from the JSON
        // keys transport and credentials, so log text will not match the serialized names.
        sb.append(", vpnTransportClassSpec=").append(transport);
        sb.append(", credentialsSourceClassSpec=").append(credentials);
        sb.append('}');
        return sb.toString();
    }
}
