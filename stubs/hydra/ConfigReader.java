package hydra;

/**
 * Reads the VPN transport's config.
 */
public class ConfigReader {
}
