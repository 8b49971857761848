/*
 * Connect callback that reports a transport's outcome to a ResultSink. Errors are wrapped with the
 * session's parent caid, protocol and carrier id before the sink fails. Successes get serialized
 * context and tracking fields before the sink completes.
 */
package session;

import android.text.TextUtils;

import errors.ConnectionException;
import errors.VpnException;

import callback.ConnectCallbackParams;
import result.ResultSink;
import transport.ConnectionCredentials;

public class TransportCallback implements ConnectCallbackParams {
    public final CredentialsLoader owner;
    public final SessionParams session;
    public final ResultSink resultSink;

    public TransportCallback(CredentialsLoader loader,
                             SessionParams session,
                             ResultSink resultSink) {
        this.owner = loader;
        this.session = session;
        this.resultSink = resultSink;
    }

    @Override
    public void onError(VpnException error) {
        // The wrapped exception is what the sink receives, and the unwrapped error is what gets
        // logged.
        ConnectionException exception = owner.createError(error, session.parentCaid, session.serverProtocol, session.clientContext.getClientInfo().getCarrierId());
        CredentialsLoader.LOGGER.error(error);
        this.resultSink.fail(exception);
    }

    @Override
    public void onSuccess(Object result) {
        // Any result that is not ConnectionCredentials throws ClassCastException, and the sink is
        // then not completed.
        ConnectionCredentials connectedCredentials = (ConnectionCredentials) result;
        connectedCredentials.extras.putString("key:transport:factories", this.owner.serializer.toJson(this.session.clientContext));
        connectedCredentials.extras.putString("extra:transportid", this.owner.serializer.toJson(this.session.transportInfo.info));
        // Empty or null parentCaid is left out of tracking, while server_protocol and
        // partner_carrier are always written.
        if (!TextUtils.isEmpty(this.session.parentCaid)) {
            connectedCredentials.tracking.putString("parent_caid", this.session.parentCaid);
        }
        connectedCredentials.tracking.putString("server_protocol", this.session.serverProtocol);
        connectedCredentials.tracking.putString("partner_carrier", this.session.clientContext.getClientInfo().getCarrierId());
        CredentialsLoader.LOGGER.debug(connectedCredentials.details);
        // The sink completes with the same credentials object after its extras and tracking are
        // filled.
        this.resultSink.complete(connectedCredentials);
    }
}
