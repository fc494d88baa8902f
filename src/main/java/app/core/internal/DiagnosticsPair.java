// Stand-in for an ad-SDK diagnostics event listener that the first commit lacks: it keeps its writer and ignores every event.
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class DiagnosticsPair implements ReadyListener2, Notifiable, ResultListener3 {
    public final DiagnosticsWriter writer;
    public final EmptyStub options;

    public DiagnosticsPair(DiagnosticsWriter writer, EmptyStub options) {
        this.writer = writer;
        this.options = options;
    }

    @Override
    public void onReady(ParcelableInfo info) {
    }

    @Override
    public void notifyListeners() {
    }

    @Override
    public void notifyFlag(boolean flag) {
    }

    @Override
    public void notifyFlagAlt(boolean flag) {
    }

    @Override
    public void notifyPayload(ProtoList data) {
    }

    @Override
    public void notifyEvent(ProtoList data) {
    }

    @Override
    public void notifyResult(ProtoList data) {
    }

    @Override
    public void onFrame(Request2 frame) {
    }

    @Override
    public void onHeader(SessionPair header) {
    }
}
