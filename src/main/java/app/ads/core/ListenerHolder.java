/*
 * Keeps a playback listener and a content callback under one lock, and passes the callback to the
 * listener whenever a listener is set. The callback goes across a remote interface wrapped in a
 * ListenerDelegate, and a remote failure there is logged rather than thrown.
 */
package app.ads.core;

import ads.banner.internal.ListenerDelegate;
import ads.banner.internal.PlaybackInterface;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class ListenerHolder {
    public final Object lock;
    @Nullable
    public Callback callback;
    @Nullable
    public PlaybackInterface listener;

    public ListenerHolder() {
        this.lock = new Object();
    }

    public final void setListener(@Nullable PlaybackInterface playbackInterface) {
        synchronized (this.lock) {
            this.listener = playbackInterface;
            Callback playbackListener = this.callback;
            if (playbackListener != null) {
                // The lock is already held here; Java monitors are reentrant, so this inner block
                // does not wait.
                synchronized (this.lock) {
                    this.callback = playbackListener;
                    PlaybackInterface playbackInterface2 = this.listener;
                    if (playbackInterface2 != null) {
                        try {
                            // Runs only when both a listener and a callback exist; a
                            // RemoteException is logged and the new listener stays stored.
                            playbackInterface2.setCallback(new ListenerDelegate(playbackListener));
                        } catch (RemoteException error) {
                            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), error);
                        }
                    }
                }
            }
        }
    }

    public static abstract class Callback {
        public void onShown() {
        }

        public void onDismissed() {
        }

        public void onClicked() {
        }
    }
}
