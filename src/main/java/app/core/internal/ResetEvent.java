// Stand-in for the ad SDK's reset notice to an ObserverSet, which the first commit lacks (no factory builds an ObserverSet and its listener type exists nowhere): it notifies nobody.
package app.core.internal;

public final class ResetEvent implements ResultCallback2 {
    public static final ResetEvent RESET = new ResetEvent();

    private ResetEvent() {
    }

    @Override
    public final void onResult(Object listener) {
    }
}
