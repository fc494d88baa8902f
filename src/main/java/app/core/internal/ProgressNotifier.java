/*
 * Runnable that passes its two stored ints to the CustomVideoView held by a PostOwner when it
 * runs.
 */
package app.core.internal;

public final class ProgressNotifier implements Runnable {
    public final PostOwner owner;
    public final int firstValue;
    public final int secondValue;

    public ProgressNotifier(final PostOwner owner, final int firstValue, final int secondValue) {
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        PostOwner source = this.owner;
        int first = this.firstValue;
        int second = this.secondValue;
        // The handle is read when run() executes, not at construction. A null handle makes the run
        // do nothing, and a handle of another type throws ClassCastException.
        Handle handle = source.handle;
        if (handle != null) {
            ((CustomVideoView)handle).allocateFrame(first, second);
        }

    }
}
