/*
 * Validates session credentials as a two-stage Bolts continuation chosen by mode. Mode 0 receives
 * a SessionParams task and loads validator descriptors through ConfigPatcherTask on the session
 * storage's executor. It then schedules a mode-1 copy of itself on CredentialsLoader.EXECUTOR and
 * hands the original params to ConnectContinuation. Mode 1 turns each ClassSpec into a
 * ConnectionValidator and calls validate with the shared caid, force flag and client context.
 */
package session;

import com.anchorfree.sdk.SessionInfoStorage;

import java.util.List;
import java.util.Objects;

import app.vpn.ClientContext;
import app.vpn.ConfigPatcherTask;
import app.vpn.ConnectionValidator;
import flow.ConnectContinuation;
import reflection.ClassFactory;
import reflection.ClassSpec;
import bolts.Continuation;
import bolts.Task;

public final class CredentialsValidator implements Continuation {
    /**
     * 0 selects the entry step, and every other value selects the validator-running step.
     */
    public final int mode;
    public final CredentialsLoader owner;
    public final String caid;
    public final boolean force;
    public final ClientContext clientContext;

    public CredentialsValidator(CredentialsLoader loader, String caid, boolean force, ClientContext clientContext, int mode) {
        this.mode = mode;
        this.owner = loader;
        this.caid = caid;
        this.force = force;
        this.clientContext = clientContext;
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.mode) {
            case 0: {
                // Runs the validators before continuing with the session params.
                CredentialsLoader loader = this.owner;
                Objects.requireNonNull(loader);
                // A faulted input task rethrows its error, so the returned task faults and no
                // validator descriptors are loaded.
                if (task.isFaulted()) {
                    throw task.getError();
                } else {
                    SessionParams params = (SessionParams) task.getResult();
                    Objects.requireNonNull(params, (String) null);
                    SessionInfoStorage storage = loader.sessionInfoStorage;
                    // Loads validator descriptors on storage.executor and runs them in mode 1 on the loader's
                    // executor. The original params then go to ConnectContinuation.
                    return Task.call(new ConfigPatcherTask(storage, 2), storage.executor)
                            .continueWith(new CredentialsValidator(loader, caid, force, clientContext, 1), CredentialsLoader.EXECUTOR, null)
                            .continueWithTask(new ConnectContinuation(loader, params));
                }
            }
            // Handles every non-zero mode. A null descriptor list runs nothing. Validators run in
            // list order, and an exception from one skips the rest and propagates out of then.
            default: {
                CredentialsLoader loader = this.owner;
                Objects.requireNonNull(loader);
                List<ClassSpec> validators = (List) task.getResult();
                if (validators != null) {
                    for (ClassSpec descriptor : validators) {
                        Objects.requireNonNull(loader.classFactory);
                        ((ConnectionValidator) ClassFactory.INSTANCE.create(descriptor)).validate(caid, force, clientContext);
                    }
                }
                // Nothing is returned, because ConnectContinuation already holds the params
                // captured in mode 0.
                return null;
            }
        }
    }
}
