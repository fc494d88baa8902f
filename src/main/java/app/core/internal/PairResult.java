// Stand-in for the ad SDK's request-lifecycle reporter that the first commit lacks (the listener ServiceGraph's
// PairProvider8 adds to its stage-log, failure and request/response listener sets): it reports nothing.
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import androidx.annotation.Nullable;

public final class PairResult implements LogSink, ReadyListener2, ResultListener3 {
    @Nullable
    public final Object deviceInfo;
    public final ConfigSource component;

    public PairResult(@Nullable Object deviceInfo, ConfigSource component) {
        this.deviceInfo = deviceInfo;
        this.component = component;
    }

    @Override
    public final void logDebug(RequestIdentity stage, String name) {
    }

    @Override
    public final void logWarn(RequestIdentity stage, String name) {
    }

    @Override
    public final void logInfo(RequestIdentity stage, String name) {
    }

    @Override
    public final void logError(RequestIdentity stage, String name, Throwable error) {
    }

    @Override
    public final void onReady(ParcelableInfo info) {
    }

    @Override
    public final void onFrame(Request2 frame) {
    }

    @Override
    public final void onHeader(SessionPair header) {
    }
}
