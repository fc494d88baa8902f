/*
 * Routes lifecycle callbacks, each carrying a wrapped context, to whichever of three public
 * collaborator fields is set, with every handler running under this instance's monitor. Ready,
 * attach, play, pause, resume, stop and close go to delegate; release and error go to listener,
 * which onResult installs; detach and seek use runner. A handler whose target field is null does
 * nothing, so events that arrive before the fields are assigned are dropped. Field reads happen
 * inside synchronized(this), so assignments made under the same lock are seen consistently.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;

public final class EventRelay extends AbstractCallbackStub2 implements ResultCallback5 {
    /**
     * Target of the playback and lifecycle events.
     */
    public SessionCallback2 delegate;
    /**
     * Installed by onResult; it receives release and error events.
     */
    public ErrorDispatcher listener;
    /**
     * Must be a ComponentBundle at runtime, because onDetach and onSeek cast it; any other
     * AdRunner makes those handlers throw ClassCastException.
     */
    public AdRunner runner;

    @Override
    public final void onReady(IObjectWrapper adContext) {
        synchronized (this) {
            var delegate = this.delegate;
            if (delegate != null) {
                delegate.onReady(adContext);
            }
        }
    }

    @Override
    public final void onRelease(IObjectWrapper adContext) {
        synchronized (this) {
            var delegate = this.listener;
            if (delegate != null) {
                // Locks are taken in the order relay, then listener; other code that needs both
                // locks should take them in the same order.
                synchronized (delegate) {
                    // Release completes the listener's callback with a null result.
                    delegate.callback.setResult(null);
                }
            }
        }
    }

    @Override
    public final void onAttach(IObjectWrapper adContext, StringIntPair parcelable) {
        synchronized (this) {
            var delegate = this.delegate;
            if (delegate != null) {
                delegate.onAttach(adContext, parcelable);
            }
        }
    }

    @Override
    public final void onStop(IObjectWrapper adContext) {
        synchronized (this) {
            var delegate = this.delegate;
            if (delegate != null) {
                delegate.onStop(adContext);
            }
        }
    }

    @Override
    public final void onResult(ErrorDispatcher wrapper) {
        synchronized (this) {
            this.listener = wrapper;
        }
    }

    @Override
    public final void onDetach(IObjectWrapper adContext) {
        synchronized (this) {
            var callback = this.runner;
            if (callback != null) {
                var bundle = (ComponentBundle) callback;
                // The task runs on the owner's executor instead of inline, so this monitor is held
                // only while the task is submitted.
                bundle.owner.executor.execute(new DeferredCallbackTask(bundle, bundle.timeSource, bundle.clock, bundle.logger));
            }
        }
    }

    @Override
    public final void onPause(IObjectWrapper adContext) {
        synchronized (this) {
            var delegate = this.delegate;
            if (delegate != null) {
                delegate.onPause(adContext);
            }
        }
    }

    @Override
    public final void onPlay(IObjectWrapper adContext) {
        synchronized (this) {
            var delegate = this.delegate;
            if (delegate != null) {
                delegate.onPlay(adContext);
            }
        }
    }

    @Override
    public final void onSeek(IObjectWrapper adContext, int mediaDuration) {
        synchronized (this) {
            var callback = this.runner;
            if (callback != null) {
                // mediaDuration is not read; the handler only logs a warning that ends with the
                // bundle logger's key.
                String clientId = ((ComponentBundle) callback).logger.key;
                Logger3.warn(StringDecryptor.decrypt("") + clientId);
            }
        }
    }

    @Override
    public final void onError(IObjectWrapper adContext, int errorCode) {
        synchronized (this) {
            var delegate = this.listener;
            if (delegate != null) {
                // The error code is passed on unchanged.
                delegate.reportError(errorCode);
            }
        }
    }

    @Override
    public final void onResume(IObjectWrapper adContext) {
        synchronized (this) {
            var delegate = this.delegate;
            if (delegate != null) {
                delegate.onResume(adContext);
            }
        }
    }

    @Override
    public final void onClose(IObjectWrapper adContext) {
        synchronized (this) {
            var delegate = this.delegate;
            if (delegate != null) {
                delegate.onClose(adContext);
            }
        }
    }

    /**
     * All three fields start null, so every event is dropped until they are assigned.
     */
    public EventRelay() {
    }
}
