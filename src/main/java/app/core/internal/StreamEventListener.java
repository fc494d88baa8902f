/*
 * Holds an AudioTrack stream event callback for an AudioTrackTarget, together with a Handler on
 * the looper of the thread that constructs it. API 29 is required because
 * AudioTrack.StreamEventCallback exists only from that level.
 */
package app.core.internal;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class StreamEventListener {
    public final AudioTrackTarget listener;
    public final Handler handler;
    public final AudioTrack.StreamEventCallback streamCallback;

    public StreamEventListener(AudioTrackTarget listener) {
        this.listener = listener;
        // Looper.myLooper() returns null on a thread without a looper, and the Handler constructor
        // then fails, so construction must happen on a looper thread.
        handler = new Handler(Looper.myLooper());
        streamCallback =
                new AudioTrackEventListener(this,
                        listener);
    }
}
