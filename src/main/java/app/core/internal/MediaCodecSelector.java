/*
 * Abstracts codec listing: callers read the count, fetch codec info by index, and ask whether a
 * format or its secure variant is supported.
 */
package app.core.internal;

import android.media.MediaCodecInfo;

public interface MediaCodecSelector {
    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean hasSecureDecoders();

    boolean isFormatSupported(String name, String type, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isSecureFormatSupported(String name, String type, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
