/*
 * Download pause listener that ignores the event; the shared INSTANCE avoids allocating one per
 * registration.
 */
package app.listeners;

import com.downloader.OnPauseListener;

public final class NoOpAvatarPauseListener implements OnPauseListener {
    public static final NoOpAvatarPauseListener INSTANCE = new NoOpAvatarPauseListener();

    @Override
    public void onPause() {
    }
}
