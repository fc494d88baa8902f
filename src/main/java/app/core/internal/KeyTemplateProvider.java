package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public final class KeyTemplateProvider
        implements KeyTemplateSource {
    public final AppContextHolder contextHolder;

    public KeyTemplateProvider(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final int getVersion() {
        return 24;
    }

    @Override
    public final OooO00o createKey() {
        return this.contextHolder.submitCallable(MemoryStatsTask.INSTANCE);
    }
}
