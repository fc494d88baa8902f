package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import java.io.InputStream;

public final class StreamConverter implements ResultMapper3 {
    public static final StreamConverter INSTANCE = new StreamConverter();

    @Override
    public final OooO00o map(Object obj) {
        InputStream inputStream = (InputStream) obj;
        return FutureUtils.immediateFuture(null);
    }
}
