/*
 * When run, stops the owner's current handle as a CustomVideoView, and does nothing if the handle
 * is null.
 */
package app.core.internal;

public final class CallbackRunner implements Runnable {
    public final PostOwner owner;

    @Override
    public final void run() {
        Handle handle = this.owner.handle;
        if (handle != null) {
            ((CustomVideoView) handle).onStop();
        }
    }

    public CallbackRunner(PostOwner customCustomEventVideoView) {
        this.owner = customCustomEventVideoView;
    }
}
