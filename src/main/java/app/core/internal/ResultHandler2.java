package app.core.internal;

public final class ResultHandler2 implements ListenerAction {
    public ResultHandler2(EventHandle handle) {
    }

    @Override
    public final void onResult(Object loadEventInfo) {
        SourceEventListener listenerOfMainActivity = (SourceEventListener) loadEventInfo;
    }
}
