package app.network.beacon;

/** Told when a {@link TimeoutWatcher} runs out of time. */
public interface TimeoutListener {
    void onTimeout();
}
