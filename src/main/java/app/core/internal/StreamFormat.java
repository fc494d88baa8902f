/*
 * Immutable audio format value made of sample rate, channel count and encoding, with bytes per
 * frame derived at construction; equality and hashing use only the three given values.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.listeners.StringDecryptor;

public final class StreamFormat {
    /**
     * Uses -1 for all three inputs.
     */
    public static final StreamFormat UNSET = new StreamFormat(-1, -1, -1);
    public final int bytesPerFrame;
    public final int channelCount;
    public final int encoding;
    public final int sampleRate;

    /**
     * Arguments are sample rate, channel count and encoding, in that order. Only PCM encodings get
     * a frame size from Constants5.bytesPerFrame; any other encoding gets -1.
     */
    public StreamFormat(int i, int i2, int i3) {
        int i4;
        this.sampleRate = i;
        this.channelCount = i2;
        this.encoding = i3;
        if (Constants5.isPcmEncoding(i3)) {
            i4 = Constants5.bytesPerFrame(i3, i2);
        } else {
            i4 = -1;
        }
        this.bytesPerFrame = i4;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamFormat)) {
            return false;
        }
        StreamFormat streamFormat = (StreamFormat) obj;
        // bytesPerFrame is left out because it is computed from encoding and channelCount, so
        // equal inputs always give equal frame sizes.
        if (this.sampleRate == streamFormat.sampleRate && this.channelCount == streamFormat.channelCount && this.encoding == streamFormat.encoding) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal formats have equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.sampleRate), Integer.valueOf(this.channelCount), Integer.valueOf(this.encoding)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends a decoded prefix, then each of the three values followed by decoded text added
        // by UiHelper.
        sb.append(StringDecryptor.decrypt(""));
        UiHelper.appendIntDecoded(sb, sampleRate, "");
        UiHelper.appendIntDecoded(sb, channelCount, "");
        return UiHelper.appendIntThenDecoded(sb, encoding, "");
    }
}
