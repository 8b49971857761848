/*
 * An immutable event: the carrier id and the token kind are fixed at construction as plain
 * strings.
 */
package app.vpn;

/** A carrier's token of one kind changed. */
public class TokenChangedEvent {

    public final String carrierId;
    public final String kind;

    public TokenChangedEvent(String carrierId, String kind) {
        this.carrierId = carrierId;
        this.kind = kind;
    }
}
