package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public final class PriorityTaskProvider implements KeyFactory3 {
    public final ListeningExecutor service;

    @Override
    public final int getVersion() {
        return 20;
    }

    public PriorityTaskProvider(ListeningExecutor listeningExecutorService) {
        this.service = listeningExecutorService;
    }

    @Override
    public final OooO00o createKey() {
        return this.service.submitCallable(VersionInfoTask.INSTANCE);
    }
}
