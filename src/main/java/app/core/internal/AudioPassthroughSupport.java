/*
 * Probes platform direct-playback support on API 29 and above. One method collects the encodings
 * from AudioCapabilities.ENCODING_MAP that AudioTrack can play directly with channel mask 12 at
 * 48000 Hz. The other finds the largest channel count, from 10 down to 1, that is playable for a
 * given encoding and rate. Both use the AudioAttributes cached in the passed Singleton3.
 */
package app.core.internal;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.util.Iterator;

@RequiresApi(29)
public final class AudioPassthroughSupport {
    @DoNotInline
    public static ImmutableList<Integer> getSupportedEncodings(Singleton3 attributesHolder) {
        ListBuilder2 builder = new ListBuilder2();
        ImmutableMap immutableMap = AudioCapabilities.ENCODING_MAP;
        ImmutableSet immutableSet = immutableMap.keySet;
        // Creates the map's key set on first use and stores it back on the map, so later calls
        // reuse the same set.
        if (immutableSet == null) {
            immutableSet = immutableMap.createKeySet();
            immutableMap.keySet = immutableSet;
        }
        Iterator it = immutableSet.iterator();
        while (it.hasNext()) {
            int encoding = ((Integer) it.next()).intValue();
            // Encodings whose minSdkFor value exceeds the running SDK are skipped without querying
            // AudioTrack.
            if (Constants5.currentSdk >= Constants5.minSdkFor(encoding)) {
                AudioFormat audioFormat = new AudioFormat.Builder().setChannelMask(12).setEncoding(encoding).setSampleRate(48000).build();
                AudioAttributes audioAttributes = attributesHolder.getCached().attributes;
                if (AudioTrack.isDirectPlaybackSupported(audioFormat, audioAttributes)) {
                    builder.add(Integer.valueOf(encoding));
                }
            }
        }
        // Encoding 2 (16-bit PCM) is always included
        builder.add(2);
        return builder.build();
    }

    @DoNotInline
    public static int getMaxChannelCount(int encoding, int sampleRate, Singleton3 attributesHolder) {
        // Counts down, so the first supported count is the largest. Counts whose channelMaskFor is
        // 0 are skipped, and 0 is returned when none passes. For example, if only 2 is supported,
        // 10 through 3 are tried first.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = Constants5.channelMaskFor(channelCount);
            if (channelMask != 0) {
                AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build();
                AudioAttributes audioAttributes = attributesHolder.getCached().attributes;
                if (AudioTrack.isDirectPlaybackSupported(audioFormat, audioAttributes)) {
                    return channelCount;
                }
            }
        }
        return 0;
    }
}
