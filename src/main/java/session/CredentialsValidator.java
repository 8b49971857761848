package session;

import com.anchorfree.sdk.SessionInfoStorage;

import java.util.List;
import java.util.Objects;

import app.vpn.ClientContext;
import app.vpn.ConfigPatcherTask;
import app.vpn.ConnectionValidator;
import flow.ConnectContinuation;
import reflection.ClassCreator;
import reflection.ClassDescriptor;
import y1.h_2;
import y1.j_2;

/**
 * Mode 0 chains validation after the session params task. Any other mode runs the loaded
 * validators.
 */
public final class CredentialsValidator implements h_2 {
    public final int mode;
    public final CredentialsLoader owner;
    public final String caid;
    public final boolean force;
    public final ClientContext clientInfo;

    public CredentialsValidator(CredentialsLoader session, String caid, boolean force, ClientContext clientContext, int mode) {
        this.mode = mode;
        this.owner = session;
        this.caid = caid;
        this.force = force;
        this.clientInfo = clientContext;
    }

    @Override
    public Object a(j_2 task) throws Exception {
        switch (this.mode) {
            case 0: {
                // Runs the validators before continuing with the session params.
                CredentialsLoader loader = this.owner;
                String caid = this.caid;
                boolean force = this.force;
                ClientContext clientInfo = this.clientInfo;
                Objects.requireNonNull(loader);
                // A failed params task is rethrown, so the validators never run.
                if (task.o()) {
                    throw task.k();
                } else {
                    SessionParams params = (SessionParams) task.l();
                    Objects.requireNonNull((Object) params, (String) null);
                    SessionInfoStorage sdk = loader.sdk;
                    // Loads validator descriptors on sdk.executor and runs them in mode 1 on the loader's
                    // executor. The original params then go to ConnectContinuation.
                    return j_2.a(new ConfigPatcherTask(sdk, 2), sdk.executor)
                            .e(new CredentialsValidator(loader, caid, force, clientInfo, 1), CredentialsLoader.EXECUTOR, null)
                            .g(new ConnectContinuation(loader, params), j_2.i, null);
                }
            }
            default: {
                CredentialsLoader loader = this.owner;
                String caid = this.caid;
                boolean force = this.force;
                ClientContext clientInfo = this.clientInfo;
                Objects.requireNonNull(loader);
                // This mode does not check whether the task failed. A null list means there is
                // nothing to validate.
                List<ClassDescriptor> validators = (List) task.l();
                if (validators != null) {
                    for (ClassDescriptor descriptor : validators) {
                        Objects.requireNonNull(loader.classCreator);
                        ((ConnectionValidator) ClassCreator.INSTANCE.create(descriptor)).validate(caid, force, clientInfo);
                    }
                }
                return null;
            }
        }
    }
}
