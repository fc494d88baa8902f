package app.core.internal;

// Success callback that does nothing (ServiceStarter.startOnce registers it ahead of its logging pair).
public final class EmptyAction implements Callback4 {
    @Override
    public final void onResult(Object result) {
    }
}
