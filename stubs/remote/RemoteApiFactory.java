package remote;

/** Makes the client of the sessions API. */
public class RemoteApiFactory {

    /** Provides the sessions API client. */
    public interface Provider {
    }
}
