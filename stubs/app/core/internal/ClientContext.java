// Replacement for ExoPlayer's Format, renamed into this package by the app's build: an immutable media format built from a FormatBuilder; the values stand under every name the callers read them by.
package app.core.internal;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ClientContext {
    public final String id;
    public final String formatId;
    public final String label;
    public final String language;
    public final String mimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int type;
    public final int flags;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int bitrate;
    public final int priority;
    public final int maxInputSize;
    public final int channelCount;
    public final int channel;
    public final int sampleRate;
    public final int encoding;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final float frameRate;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int cryptoType;
    public final long subsampleOffsetUs;
    public final long timeUs;
    public final List initializationData;
    public final List initData;
    public final List extra;
    public final Object options;

    public ClientContext(FormatBuilder builder) {
        String formatId = builder.id != null ? builder.id : builder.trackId != null ? builder.trackId : builder.sampleIndex;
        this.id = formatId;
        this.formatId = formatId;
        this.label = builder.label;
        this.language = builder.language;
        this.mimeType = builder.mimeType;
        this.sampleMimeType = builder.mimeType;
        this.codecs = builder.codecs;
        this.type = builder.type;
        this.flags = builder.flags;
        this.selectionFlags = builder.flags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate != -1 ? builder.peakBitrate : builder.maxBitrate;
        int bitrate = builder.bitrate;
        if (bitrate == -1) {
            bitrate = this.peakBitrate != -1 ? this.peakBitrate : this.averageBitrate;
        }
        this.bitrate = bitrate;
        this.priority = bitrate;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.channel = builder.channel;
        this.sampleRate = builder.sampleRate;
        this.encoding = builder.encoding != -1 ? builder.encoding : builder.pcmEncoding;
        this.width = builder.width;
        this.height = builder.height;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.frameRate = builder.frameRate;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.cryptoType = builder.cryptoType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.timeUs = builder.subsampleOffsetUs;
        this.initializationData = builder.initializationData != null ? builder.initializationData : builder.drmInitData;
        this.initData = builder.initData != null ? builder.initData : this.initializationData;
        this.extra = builder.extra;
        this.options = builder.options;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }

    private Object[] values() {
        return new Object[] {id, label, language, mimeType, codecs, type, flags, roleFlags, averageBitrate, peakBitrate,
                bitrate, maxInputSize, channelCount, channel, sampleRate, encoding, width, height, pixelWidthHeightRatio,
                encoderDelay, encoderPadding, cryptoType, subsampleOffsetUs, initializationData, initData, extra, options};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return Arrays.deepEquals(values(), ((ClientContext) other).values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, mimeType, codecs, bitrate, width, height, sampleRate, channelCount);
    }
}
