/*
 * Receives AudioTrack stream events and, when they concern the track held by the owner's listener
 * while offload is active and an error forwarder is set, calls onStop on the forwarder's lifecycle
 * callbacks. Both callbacks apply the same checks, so a data request and a teardown on the current
 * track lead to the same call.
 */
package app.core.internal;

import android.media.AudioTrack;

public final class AudioTrackEventListener extends AudioTrack.StreamEventCallback {
    public final StreamEventListener owner;

    public AudioTrackEventListener(final StreamEventListener owner, final AudioTrackTarget audioTrackTarget) {
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(final AudioTrack audioTrack, final int n) {
        // Events for any track other than the one the owner's listener holds are ignored. So are
        // all events while offload is inactive or while no forwarder or callbacks are set.
        if (audioTrack.equals(this.owner.listener.audioTrack)) {
            final AudioTrackTarget listener = this.owner.listener;
            final ErrorForwarder forwarder = listener.errorForwarder;
            if (forwarder != null && listener.offloadActive) {
                final LifecycleCallbacks callbacks = forwarder.handlerHost.lifecycleCallbacks;
                if (callbacks != null) {
                    callbacks.onStop();
                }
            }
        }
    }

    @Override
    public final void onTearDown(final AudioTrack audioTrack) {
        if (audioTrack.equals(this.owner.listener.audioTrack)) {
            final AudioTrackTarget listener = this.owner.listener;
            final ErrorForwarder forwarder = listener.errorForwarder;
            if (forwarder != null && listener.offloadActive) {
                final LifecycleCallbacks callbacks = forwarder.handlerHost.lifecycleCallbacks;
                if (callbacks != null) {
                    callbacks.onStop();
                }
            }
        }
    }
}
