package app.response;

/** The answer to a credentials request: auth.Credentials under the name that request reads it as. */
public class ServerInfo extends auth.Credentials {
}
