/*
 * Builds and memoizes, per MIME type, a list of maps describing each decoder that supports that
 * type: its name and profile/level pairs, plus video ranges and an instance limit on newer API
 * levels. The device's codec list is read once into codecInfos and reused by every later call.
 * Each result is stored in cache, including a one-entry error list when the query fails, so later
 * calls for the same MIME get the same list object. All of this work runs while holding the single
 * static lock.
 */
package app.cache.net;

import app.listeners.StringDecryptor;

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

/**
 * Memory cache for data about supported codecs
 */
final public class MediaCodecCache {
    /**
     * Keyed by MIME type. A failed query is cached too, so its error list is returned on every
     * later call for that MIME instead of retrying.
     */
    final static public Map<String, List<Map<String, Object>>> cache =
            new HashMap<String, List<Map<String, Object>>>();

    final static public Object lock = new Object();

    static public List<MediaCodecInfo> codecInfos = null;

    @TargetApi(16)
    public static List<Map<String, Object>> getCodecs(String mime) {
        synchronized (lock) {
            // containsKey is used, so any stored list is returned as is, including an empty list
            // when no decoder matches.
            if (cache.containsKey(mime)) {
                return cache.get(mime);
            }

            try {
                // The lock is already held here, and Java monitors are re-entrant, so entering it
                // again does not block.
                synchronized (lock) {
                    // Filled only on the first successful enumeration and never cleared, so codecs
                    // added later are not seen.
                    if (codecInfos == null) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            // The argument 0 selects the regular codec list, as the inline note
                            // says.
                            MediaCodecList list = new MediaCodecList(0);  // MediaCodecList.REGULAR_CODECS
                            codecInfos = Arrays.asList(list.getCodecInfos());
                        } else {
                            // Before API 21 there is no list object, so codecs are read one by one
                            // by index.
                            int count = MediaCodecList.getCodecCount();
                            codecInfos = new ArrayList<MediaCodecInfo>(count);
                            for (int i = 0; i < count; i++) {
                                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                                codecInfos.add(codecInfo);
                            }
                        }
                    }
                }

                List<Map<String, Object>> codecsListForMime = new ArrayList<Map<String, Object>>();
                for (MediaCodecInfo codecInfo : codecInfos) {
                    // Only decoders are described. Encoders are skipped even when they support the
                    // MIME type.
                    if (codecInfo.isEncoder()) {
                        continue;
                    }
                    List<String> types = Arrays.asList(codecInfo.getSupportedTypes());
                    // contains uses equals, so mime must match the platform's type string exactly,
                    // including letter case.
                    if (types.contains(mime)) {
                        Map<String, Object> codecData = new HashMap<String, Object>();
                        codecData.put(StringDecryptor.decrypt(""), codecInfo.getName());

                        MediaCodecInfo.CodecCapabilities caps = codecInfo.getCapabilitiesForType(mime);
                        List<Integer[]> codecProfileList = new ArrayList<Integer[]>();
                        for (MediaCodecInfo.CodecProfileLevel profileLevel : caps.profileLevels) {
                            // Each entry becomes a two-element array {profile, level}.
                            codecProfileList.add(new Integer[]{profileLevel.profile, profileLevel.level});
                        }
                        codecData.put(StringDecryptor.decrypt(""), codecProfileList);

                        // for video types exists VideoCapabilities
                        if (Build.VERSION.SDK_INT >= 21 && caps.getVideoCapabilities() != null) {
                            MediaCodecInfo.VideoCapabilities vCaps = caps.getVideoCapabilities();
                            Range<Integer> bitrates = vCaps.getBitrateRange();
                            codecData.put(StringDecryptor.decrypt(""), rangeToArray(bitrates));
                            codecData.put(StringDecryptor.decrypt(""), vCaps.getWidthAlignment());
                            codecData.put(StringDecryptor.decrypt(""), vCaps.getHeightAlignment());
                            Range<Integer> frameRates = vCaps.getSupportedFrameRates();
                            // Frame rates are stored in the same {lower, upper} layout that
                            // rangeToArray produces.
                            codecData.put(StringDecryptor.decrypt(""),
                                    new Integer[]{frameRates.getLower(), frameRates.getUpper()});
                            codecData.put(StringDecryptor.decrypt(""), rangeToArray(vCaps.getSupportedWidths()));
                            codecData.put(StringDecryptor.decrypt(""), rangeToArray(vCaps.getSupportedHeights()));
                        }

                        if (Build.VERSION.SDK_INT >= 23) {
                            // Only available from API 23, so older devices have no entry under
                            // this key.
                            int maxSupportedInstances = caps.getMaxSupportedInstances();
                            codecData.put(StringDecryptor.decrypt(""), maxSupportedInstances);
                        }

                        codecsListForMime.add(codecData);
                    }
                }

                synchronized (lock) {
                    cache.put(mime, codecsListForMime);
                }
                return codecsListForMime;
            } catch (RuntimeException e) {
                // A RuntimeException thrown while querying the codecs gives a one-entry list
                // holding the exception's simple class name. That list is cached and returned like
                // a normal result.
                Map<String, Object> exceptionData = new HashMap<String, Object>();
                exceptionData.put(StringDecryptor.decrypt(""), e.getClass().getSimpleName());
                List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
                result.add(exceptionData);
                cache.put(mime, result);
                return result;
            } catch (LinkageError e) {
                // LinkageError, such as a platform method that is absent at runtime, is handled
                // the same way as the RuntimeException case.
                Map<String, Object> exceptionData = new HashMap<String, Object>();
                exceptionData.put(StringDecryptor.decrypt(""), e.getClass().getSimpleName());
                List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
                result.add(exceptionData);
                cache.put(mime, result);
                return result;
            }
        }
    }

    @TargetApi(21)
    public static Integer[] rangeToArray(Range<Integer> range) {
        // Copies the bounds into a two-element array. For example, a width range from 2 to 4096
        // becomes {2, 4096}.
        Integer[] varToArray = new Integer[2];
        varToArray[0] = range.getLower();
        varToArray[1] = range.getUpper();
        return varToArray;
    }
}
