package app.core.internal;

// Hands the loaded engine on to the per-use reference Resource.acquire() returned (CleanupTask fails it instead).
public final class StartTask implements Callback4 {
    public final ServiceStarter starter;

    public StartTask(ServiceStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void onResult(Object engine) {
        starter.resultFuture.setResult(engine);
    }
}
