package app.core.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Runs the action the reference holds once: OneShotRunnableTask.runAndClear takes it out before running it. */
public final class ReferenceRunnable implements Runnable {
    public final AtomicReference reference;

    public ReferenceRunnable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        OneShotRunnableTask.runAndClear(reference);
    }
}
