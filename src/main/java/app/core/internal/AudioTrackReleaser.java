/*
 * Releases an AudioTrack and then reports back through shared state. run flushes and releases the
 * track. Whether or not that throws, it posts a HandlerPoster2 carrying the forwarder and owner to
 * the handler, signals the latch, and decrements the shared AudioTrackTarget reference count under
 * its lock.
 */
package app.core.internal;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioTrackReleaser implements Runnable {
    public final AudioTrack track;
    public final ErrorForwarder errorForwarder;
    public final Handler handler;
    public final EmptyHolder23 owner;
    public final OneShotLatch latch;

    public AudioTrackReleaser(AudioTrack audioTrack, ErrorForwarder errorForwarder, Handler handler, EmptyHolder23 releaseOwner, OneShotLatch oneShotLatch) {
        this.track = audioTrack;
        this.errorForwarder = errorForwarder;
        this.handler = handler;
        this.owner = releaseOwner;
        this.latch = oneShotLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioTrack audioTrack = this.track;
        ErrorForwarder forwarder = this.errorForwarder;
        Handler handler = this.handler;
        EmptyHolder23 releaseOwner = this.owner;
        OneShotLatch oneShotLatch = this.latch;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Nothing is posted when there is no forwarder or when the handler's looper thread has
            // died, since a message sent to a dead looper's thread would never be handled.
            if (forwarder != null && handler.getLooper().getThread().isAlive()) {
                HandlerPoster2 handlerPoster2 = new HandlerPoster2(forwarder, releaseOwner);
                handler.post(handlerPoster2);
            }
            // This sits in the finally block, so anyone waiting on the latch is released even when
            // flush or release throws.
            oneShotLatch.signal();
            // the shared release executor is shut down once the last pending release finishes
            synchronized (AudioTrackTarget.lock) {
                // Each releaser accounts for one reference. For example, with refCount at 2, the
                // first run to finish leaves 1 and the second reaches 0, which shuts the executor
                // down and nulls the shared field.
                int remaining = AudioTrackTarget.refCount - 1;
                AudioTrackTarget.refCount = remaining;
                if (remaining == 0) {
                    AudioTrackTarget.executor.shutdown();
                    AudioTrackTarget.executor = null;
                }
            }
        }
    }
}
