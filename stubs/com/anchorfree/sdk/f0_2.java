package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

/** Restarts a carrier's session with its last config when the carrier's remote config changes. */
public class f0_2 {

    /** The restart step: hands the last session config, marked "a_network", to the client. */
    public static class a {
        public final f0_2 this$0;

        public a(f0_2 outer) {
            this.this$0 = outer;
        }
    }

    public final VpnClient b;

    public f0_2(VpnClient b) {
        this.b = b;
    }

    public static void c(f0_2 target, ClientInfo clientInfo, RemoteConfigLoader loader, Object event) {
        if (event instanceof vpn.ConfigUpdatedEvent) {
            target.b.f.a().e(new app.continuation.TaskContinuation(new a(target)), target.b.e, null);
        }
    }
}
