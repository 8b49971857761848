package com.anchorfree.sdk;

/** h_2 under its long name. */
public class RemoteConfigChecker extends h_2 {

    public RemoteConfigChecker(EventBus a, EnabledSource b, java.util.concurrent.Executor d, ClientSource clientSource,
                               ConfigStore configStore) {
        super(a, b, d, clientSource, configStore);
    }
}
