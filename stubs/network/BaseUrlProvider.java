package network;

/** Gives the base URL of the SDK's API. */
public interface BaseUrlProvider {

    String getUrl();
}
