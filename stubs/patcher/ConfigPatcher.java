package patcher;

/**
 * A stored config patcher: the class that patches the VPN config.
 */
public class ConfigPatcher extends reflection.ClassDescriptor {
    public ConfigPatcher(String type) {
        super(type);
    }
}
