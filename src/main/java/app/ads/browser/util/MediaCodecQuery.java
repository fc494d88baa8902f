/*
 * Lists the decoders that accept a given MIME type, with each decoder's profile levels and video
 * limits as a map. Results are cached per type in a static map for the life of the process. All
 * work runs under one shared lock. The platform codec list is loaded on first use and reused
 * afterwards. A failure during the scan is cached as a one-entry list, so it is not retried.
 */
package app.ads.browser.util;

import app.listeners.StringDecryptor;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.os.Build;

public final class MediaCodecQuery {
    /**
     * Loaded lazily under lock on the first uncached query, then shared by all later queries.
     */
    public static java.util.List codecList;
    /**
     * Keyed by MIME type and never evicted. Every call for a type returns the same list instance.
     */
    public static final java.util.Map cache = new java.util.HashMap();
    public static final Object lock = new Object();

    /**
     * Turns a range into a two-element array of lower then upper bound, e.g. a frame-rate range of
     * 1 to 60 gives {1, 60}.
     */
    @TargetApi(21)
    public static Integer[] toIntegerArray(android.util.Range range) {
        return new Integer[]{(Integer) range.getLower(), (Integer) range.getUpper()};
    }

    public static java.util.List getCodecCapabilities(String str) {
        // Holding the lock for the whole lookup means two threads asking for the same uncached
        // type build the list only once. The inner block on the same lock is reentrant and never
        // waits.
        synchronized (lock) {
            if (cache.containsKey(str)) {
                return (java.util.List) cache.get(str);
            }
            try {
                synchronized (lock) {
                    if (codecList == null) {
                        // 0 is MediaCodecList.REGULAR_CODECS.
                        codecList = java.util.Arrays.asList(new android.media.MediaCodecList(0).getCodecInfos());
                    }
                }
                java.util.ArrayList arrayList = new java.util.ArrayList();
                java.util.Iterator it = codecList.iterator();
                while (it.hasNext()) {
                    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) it.next();
                    // Encoders are skipped, and the type must match one of the decoder's supported
                    // type strings exactly.
                    if (!mediaCodecInfo.isEncoder() && java.util.Arrays.asList(mediaCodecInfo.getSupportedTypes()).contains(str)) {
                        java.util.HashMap hashMap = new java.util.HashMap();
                        hashMap.put(StringDecryptor.decrypt(""), mediaCodecInfo.getName());
                        android.media.MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(str);
                        java.util.ArrayList arrayList2 = new java.util.ArrayList();
                        android.media.MediaCodecInfo.CodecProfileLevel[] codecProfileLevelArr = capabilitiesForType.profileLevels;
                        int length = codecProfileLevelArr.length;
                        int i = 0;
                        // Each profile/level pair becomes a two-element Integer array {profile,
                        // level}, in the platform's order.
                        while (i < length) {
                            android.media.MediaCodecInfo.CodecProfileLevel codecProfileLevel = codecProfileLevelArr[i];
                            arrayList2.add(new Integer[]{Integer.valueOf(codecProfileLevel.profile), Integer.valueOf(codecProfileLevel.level)});
                            i++;
                            codecProfileLevelArr = codecProfileLevelArr;
                        }
                        hashMap.put(StringDecryptor.decrypt(""), arrayList2);
                        android.media.MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                        hashMap.put(StringDecryptor.decrypt(""), toIntegerArray(videoCapabilities.getBitrateRange()));
                        hashMap.put(StringDecryptor.decrypt(""), Integer.valueOf(videoCapabilities.getWidthAlignment()));
                        hashMap.put(StringDecryptor.decrypt(""), Integer.valueOf(videoCapabilities.getHeightAlignment()));
                        hashMap.put(StringDecryptor.decrypt(""), toIntegerArray(videoCapabilities.getSupportedFrameRates()));
                        hashMap.put(StringDecryptor.decrypt(""), toIntegerArray(videoCapabilities.getSupportedWidths()));
                        hashMap.put(StringDecryptor.decrypt(""), toIntegerArray(videoCapabilities.getSupportedHeights()));
                        // getMaxSupportedInstances exists only from API 23, so older devices get a
                        // map without that entry.
                        if (Build.VERSION.SDK_INT >= 23) {
                            hashMap.put(StringDecryptor.decrypt(""), Integer.valueOf(capabilitiesForType.getMaxSupportedInstances()));
                        }
                        arrayList.add(hashMap);
                    }
                }
                cache.put(str, arrayList);
                return arrayList;
            } catch (LinkageError | RuntimeException e) {
                // Cache a single entry naming the failure
                java.util.HashMap hashMap2 = new java.util.HashMap();
                // Stores the exception's simple class name, such as IllegalArgumentException, in
                // place of the codec details.
                hashMap2.put(StringDecryptor.decrypt(""), e.getClass().getSimpleName());
                java.util.ArrayList arrayList3 = new java.util.ArrayList();
                arrayList3.add(hashMap2);
                cache.put(str, arrayList3);
                return arrayList3;
            }
        }
    }
}
