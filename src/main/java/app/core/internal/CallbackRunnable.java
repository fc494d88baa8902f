/*
 * Runnable that, when run, reads the owner's current handle once and pauses its playback, doing
 * nothing if there is none.
 */
package app.core.internal;

public final class CallbackRunnable implements Runnable {
    public final PostOwner owner;

    public CallbackRunnable(PostOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Handle handle = owner.handle;
        if (handle != null) {
            ((CustomVideoView) handle).pausePlayback();
        }
    }
}
