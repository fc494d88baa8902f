// Stand-in for the ad SDK's key-log state whose counter LoggedKeyRunnable reads first, which the first commit lacks: nothing counts, so it stays 0.
package app.core.internal;

public final class KeyLogState {
    public static int counter;

    private KeyLogState() {
    }
}
