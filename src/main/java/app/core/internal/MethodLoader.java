// Stand-in for the ad SDK's GASS method resolver a DeferredMethod starts, which the first commit lacks: DexLoader loads no program, so it resolves no method (resolvedMethod stays null) and only releases the waiters.
package app.core.internal;

public final class MethodLoader implements Runnable {
    public final DeferredMethod method;

    public MethodLoader(DeferredMethod method) {
        this.method = method;
    }

    @Override
    public void run() {
        method.ready.countDown();
    }
}
