package deps;

/** Which classes provide the config, sessions and credentials sources (class names; null for the defaults). */
public class DepsConfig {

    public String configSource;
    public String sessionsSource;
    public String credentialsSource;
}
