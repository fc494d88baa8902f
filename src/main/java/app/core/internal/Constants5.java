package app.core.internal;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioFormat;
import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/** Device facts and small helpers of the media player code (times, PCM formats, searches, CRC). */
public final class Constants5 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String device = Build.DEVICE;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String buildType = Build.TYPE;
    public static final String debugBuildType = Build.TAGS;
    public static final byte[] EMPTY_BYTES = new byte[0];

    // The SDK level under the other names the callers read it by.
    public static final int sdkInt = SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int currentSdk = SDK_INT;
    public static final int version = SDK_INT;
    public static final int SDK_LEVEL = SDK_INT;
    public static final int DEFAULT_FLAGS = SDK_INT;
    public static final int INITIAL_STATE = SDK_INT;
    public static final int VALUE = SDK_INT;
    public static final int value = SDK_INT;
    public static final int reportCode = SDK_INT;
    public static final int DEFAULT_SETTING = SDK_INT;
    public static final int UNSET = SDK_INT;
    public static final int DEFAULT_VALUE = SDK_INT;
    public static final int DEFAULT_ID = SDK_INT;
    public static final int DEFAULT = SDK_INT;
    public static final int bufferSize = SDK_INT;
    public static final byte[] EMPTY = EMPTY_BYTES;
    public static final byte[] DATA = EMPTY_BYTES;

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final int[] CRC32_TABLE = new int[256];

    static {
        // CRC-32 (polynomial 0x04C11DB7), most significant bit first, as Ogg pages use it.
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            CRC32_TABLE[i] = crc;
        }
    }

    private Constants5() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long toUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long toMediaTime(long timeMs) {
        return toUs(timeMs);
    }

    public static long convertTime(long timeUs) {
        return usToMs(timeUs);
    }

    public static long validate(long timeUs) {
        return usToMs(timeUs);
    }

    /** The media time that plays out in the given time at the given speed. */
    public static long applySpeed(long playoutDuration, float speed) {
        return speed == 1f ? playoutDuration : Math.round((double) playoutDuration * speed);
    }

    /** The playout time of the given media time at the given speed. */
    public static long applySpeedInverse(long mediaDuration, float speed) {
        return speed == 1f ? mediaDuration : Math.round((double) mediaDuration / speed);
    }

    /** value * multiplier / divisor, exact, rounded as asked. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValue();
    }

    public static long scaleLongRatio(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    /** Index of the last element not above the value (inclusive: of an equal one), or -1 / 0 when in bounds. */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** CRC-32 of bytes[start..end), continuing from the initial value. */
    public static int computeCrc(byte[] bytes, int start, int end, int initialValue) {
        for (int i = start; i < end; i++) {
            initialValue = (initialValue << 8) ^ CRC32_TABLE[((initialValue >>> 24) ^ (bytes[i] & 0xFF)) & 0xFF];
        }
        return initialValue;
    }

    public static String decodeString(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    public static boolean isPcmEncoding(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 21 || encoding == 0x50000000
                || encoding == 22 || encoding == 0x60000000 || encoding == 4;
    }

    /** Bytes of one PCM frame: the sample size of the encoding times the channels. */
    public static int bytesPerFrame(int encoding, int channelCount) {
        switch (encoding) {
            case 3:
                return channelCount;
            case 2:
            case 0x10000000:
                return channelCount * 2;
            case 21:
            case 0x50000000:
                return channelCount * 3;
            case 22:
            case 0x60000000:
            case 4:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException("encoding " + encoding);
        }
    }

    /** The AudioTrack channel mask for a channel count, or 0 if there is none. */
    public static int channelMaskFor(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                return SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_5POINT1POINT4 : 0;
            case 12:
                return SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            default:
                return 0;
        }
    }

    /** The first SDK level whose AudioFormat knows the encoding. */
    public static int minSdkFor(int encoding) {
        switch (encoding) {
            case 2:
            case 3:
                return 3;
            case 4:
            case 5:
            case 6:
                return 21;
            case 7:
            case 8:
                return 23;
            case 13:
                return 24;
            case 14:
                return 25;
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return 28;
            case 20:
                return 30;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return 31;
            case 29:
            case 30:
                return 34;
            default:
                return Integer.MAX_VALUE;
        }
    }

    public static AudioFormat buildAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(encoding).build();
    }

    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** A system property (android.os.SystemProperties), or null when it cannot be read. */
    public static String getSystemProperty(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            return (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, name);
        } catch (Exception e) {
            return null;
        }
    }
}
