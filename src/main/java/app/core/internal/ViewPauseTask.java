package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.FlagsParcel;

import java.util.Objects;

/**
 * Refreshes a view, applies the session's flags to its current item, and, when the
 * pauseWhenDetached flag is on, pauses a view that is not attached to a window and marks it to
 * resume. The factory must be non-null; requireNonNull fails before the view is touched.
 */
public final class ViewPauseTask
        implements Runnable {
    public final
    MapReceiver view;
    public final DownloadTaskFactory state;

    @Override public final void run() {
        DownloadTaskFactory factory = state;
        MapReceiver receiver =
                view;
        java.util.Objects.requireNonNull(factory);
        receiver.refresh();
        PlaybackParams params =
                receiver.getCurrentItem();
        FlagsParcel flags =
                factory.session.flags;
        // Either value may be null; flags are applied only when both exist.
        if (flags != null && params != null) {
            params.applyFlags(flags);
        }
        PrefValue pauseWhenDetached = Flags3.pauseWhenDetached;
        boolean booleanValue = ((java.lang.Boolean)
                ParcelHolder.instance.parcelHelpers.get(pauseWhenDetached)).booleanValue();
        if (booleanValue && !receiver.isAttachedToWindow()) {
            receiver.onPause();
            // Set right after pausing so the view records that it was paused for being detached.
            receiver.setResumeRequested(true);
        }
    }

    public ViewPauseTask(DownloadTaskFactory factory, MapReceiver receiver) {
        this.state =
                factory;
        this.view =
                receiver;
    }
}
