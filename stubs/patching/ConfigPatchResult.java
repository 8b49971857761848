package patching;

/**
 * What the config patchers changed, sent along with updated rules.
 */
public class ConfigPatchResult {
}
