package vpn;

/**
 * Posted on the event bus after a new remote config is stored.
 */
public class ConfigUpdatedEvent {
}
