/*
 * Looks up the device's non-encoder codecs for a MIME type and returns, for each one, a map of its
 * name, profile/level pairs and video limits. Results are memoized per MIME type in a static map,
 * and the platform codec list is read once and reused. One static monitor serializes every lookup
 * and cache write. A query that throws is stored like a success, so later calls for that type get
 * the same single error entry.
 */
package app.core.support;

import app.listeners.StringDecoder;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CodecInfoQuery
{
    /**
     * MIME type to result list; never evicted, and callers get the stored list itself, so changes
     * they make to it show up in later lookups.
     */
    public static final Map<String, List<Map<String, Object>>> cache;
    public static final Object lock;
    /**
     * Filled lazily on the first query, then shared by all later queries.
     */
    public static List<MediaCodecInfo> codecInfos;

    static {
        cache = new HashMap<String, List<Map<String, Object>>>();
        lock = new Object();
    }

    /**
     * Calls for a cached type return at once without touching the codec list; otherwise the list
     * is scanned and the result is cached before returning.
     */
    @TargetApi(16)
    public static List<Map<String, Object>> queryCodecs(final String s) {
        synchronized (CodecInfoQuery.lock) {
            if (CodecInfoQuery.cache.containsKey(s)) {
                return CodecInfoQuery.cache.get(s);
            }
            try {
                // Re-entering the same monitor is allowed because the thread already holds it.
                synchronized (CodecInfoQuery.lock) {
                    if (CodecInfoQuery.codecInfos == null) {
                        // Flag 0 is MediaCodecList.REGULAR_CODECS, which asks for the regular
                        // codec set rather than all codecs.
                        final MediaCodecList list = new MediaCodecList(0);
                        CodecInfoQuery.codecInfos = Arrays.asList(list.getCodecInfos());
                    }
                }
                final List<Map<String, Object>> list2 = new ArrayList<Map<String, Object>>();
                for (final MediaCodecInfo mediaCodecInfo : CodecInfoQuery.codecInfos) {
                    // Skips encoders and decoders whose supported types do not include the
                    // requested MIME type, so a type with no decoder yields an empty list, which
                    // is cached too.
                    if (mediaCodecInfo.isEncoder() || !Arrays.asList(mediaCodecInfo.getSupportedTypes()).contains(s)) {
                        continue;
                    }
                    final Map<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put(StringDecoder.decode(""), mediaCodecInfo.getName());
                    final MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(s);
                    final List<Integer[]> list3 = new ArrayList<Integer[]>();
                    // Each profile/level becomes a two-element array in {profile, level} order.
                    for (final MediaCodecInfo.CodecProfileLevel codecProfileLevel : capabilitiesForType.profileLevels) {
                        list3.add(new Integer[] { codecProfileLevel.profile, codecProfileLevel.level });
                    }
                    hashMap.put(StringDecoder.decode(""), list3);
                    // For a non-video type this returns null, and the calls below throw
                    // NullPointerException, which the catch turns into an error entry.
                    final MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                    hashMap.put(StringDecoder.decode(""), rangeToArray(videoCapabilities.getBitrateRange()));
                    hashMap.put(StringDecoder.decode(""), videoCapabilities.getWidthAlignment());
                    hashMap.put(StringDecoder.decode(""), videoCapabilities.getHeightAlignment());
                    hashMap.put(StringDecoder.decode(""), rangeToArray(videoCapabilities.getSupportedFrameRates()));
                    hashMap.put(StringDecoder.decode(""), rangeToArray(videoCapabilities.getSupportedWidths()));
                    hashMap.put(StringDecoder.decode(""), rangeToArray(videoCapabilities.getSupportedHeights()));
                    // The max-instances entry is added only on API 23 and later, so readers must
                    // allow for it being absent.
                    if (Build.VERSION.SDK_INT >= 23) {
                        hashMap.put(StringDecoder.decode(""), capabilitiesForType.getMaxSupportedInstances());
                    }
                    list2.add(hashMap);
                }
                CodecInfoQuery.cache.put(s, list2);
                return list2;
            }
            catch (RuntimeException | LinkageError t) {
                // A failed query is cached as a single entry naming the error type.
                final Map<String, Object> hashMap2 = new HashMap<String, Object>();
                // Only the exception's simple class name is kept, for example
                // "IllegalArgumentException", not its message.
                hashMap2.put(StringDecoder.decode(""), t.getClass().getSimpleName());
                final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                list.add(hashMap2);
                CodecInfoQuery.cache.put(s, list);
                return list;
            }
        }
    }

    /**
     * Turns an integer Range into a {lower, upper} pair; for example, a range of 1 to 60 becomes
     * {1, 60}.
     */
    @TargetApi(21)
    public static Integer[] rangeToArray(final Range<Integer> range) {
        return new Integer[] { range.getLower(), range.getUpper() };
    }
}
