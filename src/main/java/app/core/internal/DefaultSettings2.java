package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public final class DefaultSettings2 implements KeyFactory3 {
    public static final DefaultSettings2 INSTANCE;

    static {
        INSTANCE = new DefaultSettings2();
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final OooO00o createKey() {
        return Futures.immediateFuture(EmptySettings.INSTANCE);
    }
}
