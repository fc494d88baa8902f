/*
 * Lists the device's codecs through MediaCodecList, built with ALL_CODECS (1) if either
 * constructor flag is true and REGULAR_CODECS (0) otherwise. The codec array is fetched on the
 * first call to getCodecCount or getCodecInfo and reused afterward. Feature checks defer directly
 * to the codec's CodecCapabilities, and hasSecureDecoders always reports true.
 */
package app.core.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class DefaultCodecSelector implements MediaCodecSelector {

    @Nullable
    public MediaCodecInfo[] codecInfos;
    public final int flags;

    public DefaultCodecSelector(boolean includeAllCodecs, boolean forceAllCodecs) {
        int i;
        if (includeAllCodecs || forceAllCodecs) {
            i = 1;
        } else {
            i = 0;
        }
        flags = i;
    }

    @Override
    public final int getCodecCount() {
        // Lazy load shared with getCodecInfo; whichever runs first fills the array and later calls
        // reuse it.
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        // The index is not checked here; anything outside 0 to getCodecCount()-1 throws
        // ArrayIndexOutOfBoundsException.
        return codecInfos[i];
    }

    @Override
    public final boolean hasSecureDecoders() {
        return true;
    }

    @Override
    public final boolean isFormatSupported(String feature, String type, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean isSecureFormatSupported(String feature, String type, MediaCodecInfo.CodecCapabilities capabilities) {
        // Asks whether these capabilities require the feature, not merely whether they support it.
        return capabilities.isFeatureRequired(feature);
    }
}
