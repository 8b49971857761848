/*
 * Serves two roles, chosen by the constructor. As a Consumer it wires a RemoteVpnClient's four
 * listeners into a bound VPN service. As a RetryRunner condition it turns a failed partner API
 * call into a Task of Boolean that tells the runner whether to retry. The retry path may first
 * re-run a stored login against PartnerBackend and let LoginRetryContinuation decide from that
 * result. The single target field is the only state and is fixed at construction.
 */
package app.vpn;

import android.text.TextUtils;

import com.anchorfree.sdk.exceptions.PartnerApiException;

import java.util.Objects;

import auth.LoginCredentials;
import callbacks.Consumer;
import errors.SdkException;
import model.LoginResult;
import remote.RemoteVpnClient;
import bolts.Task;
import util.Errors;

/**
 * Holds a RemoteVpnClient for accept or a PartnerBackend for shouldRetry. Calling the method that does not match the
 * constructor used throws ClassCastException on the cast.
 */
public final class ConnectCallback implements com.anchorfree.sdk.RetryRunner.RetryCondition, Consumer {

    public final Object target;

    public ConnectCallback(RemoteVpnClient client) {
        this.target = client;
    }

    public ConnectCallback(com.anchorfree.sdk.PartnerBackend backend) {
        this.target = backend;
    }

    // Registers the client's listeners on the bound service, then resets it to idle
    @Override
    public void accept(Object o) {
        RemoteVpnClient client = (RemoteVpnClient) this.target;
        com.anchorfree.vpnsdk.vpnservice.IVpnService service = (com.anchorfree.vpnsdk.vpnservice.IVpnService) o;
        Objects.requireNonNull(client);
        try {
            // Each registration has its own try block, so a failing call is logged and the
            // remaining listeners still get registered.
            service.registerStateListener(client.stateListener);
        } catch (Exception e) {
            client.logger.error(e);
        }
        try {
            service.registerTrafficListener(client.trafficListener);
        } catch (Exception e) {
            client.logger.error(e);
        }
        try {
            service.registerCallbackListener(client.callbackListener);
        } catch (Exception e) {
            client.logger.error(e);
        }
        try {
            service.registerExceptionListener(client.exceptionListener);
        } catch (Exception e) {
            client.logger.error(e);
        }
        // Runs after all four attempts, even if every registration failed.
        client.setState(com.anchorfree.vpnsdk.vpnservice.VpnState.IDLE);
    }

    // On a plain 401 with a stored login, logs in again before deciding
    @Override
    public Task shouldRetry(int controlCode, Throwable error) {
        com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) this.target;
        Objects.requireNonNull(backend);
        SdkException unwrapped = SdkException.unWrap(Errors.normalize(error));
        if (unwrapped instanceof PartnerApiException) {
            PartnerApiException apiException = (PartnerApiException) unwrapped;
            // The outer test skips only code 200 with content SERVER_UNAVAILABLE or
            // PARSE_EXCEPTION, which falls through to the final true. For example, 200 with
            // PARSE_EXCEPTION retries, 500 with SERVER_UNAVAILABLE retries via the inner branch,
            // and 403 with USER_SUSPENDED gives false.
            if (apiException.getCode() != 200
                    || !apiException.getContent().equals("SERVER_UNAVAILABLE")
                    && !apiException.getContent().equals("PARSE_EXCEPTION")) {
                Boolean result;
                if ("SERVER_UNAVAILABLE".equals(apiException.getContent())) {
                    result = Boolean.TRUE;
                } else {
                    // Suspension and quota contents never trigger a re-login, even when the code
                    // is 401.
                    if (!"USER_SUSPENDED".equals(apiException.getContent())
                            && !"SESSIONS_EXCEED".equals(apiException.getContent())
                            && !"TRAFFIC_EXCEED".equals(apiException.getContent())
                            && !"DEVICES_EXCEED".equals(apiException.getContent())
                            && apiException.getCode() == 401) {
                        // Keys are the prefix, a colon and the carrier id; a missing entry reads
                        // as the empty default.
                        String token = backend.settings.getString(String.format("%s:%s", "hydra_login_token", backend.clientInfo.getCarrierId()), "");
                        String type = backend.settings.getString(String.format("%s:%s", "hydra_login_type", backend.clientInfo.getCarrierId()), "");
                        // Only the login type must be present, so an empty token is still sent.
                        // With no stored type the 401 resolves to false.
                        if (!TextUtils.isEmpty(type)) {
                            com.anchorfree.sdk.TaskCallbacks.TaskCallback<LoginResult> loginCallback = new com.anchorfree.sdk.TaskCallbacks.TaskCallback<>();
                            backend.login(new LoginCredentials(type, token), loginCallback);
                            return loginCallback.getTask().continueWithTask(LoginRetryContinuation.INSTANCE);
                        }
                    }
                    result = Boolean.FALSE;
                }
                return Task.forResult(result);
            }
        }
        // Errors that are not partner API errors, after normalizing and unwrapping, always ask for
        // a retry.
        return Task.forResult(Boolean.TRUE);
    }
}
