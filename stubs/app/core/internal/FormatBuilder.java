// Replacement for ExoPlayer's Format.Builder, renamed into this package by the app's build: collects a media format's values for ClientContext (the Format); callers set its fields under the names they use.
package app.core.internal;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String trackId;
    public String sampleIndex;
    public String label;
    public String language;
    public String mimeType;
    public String codecs;
    public int type;
    public int flags;
    public int roleFlags;
    public int bitrate = -1;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int maxBitrate = -1;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int channel = -1;
    public int sampleRate = -1;
    public int encoding = -1;
    public int pcmEncoding = -1;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
    public float frameRate = -1.0f;
    public int encoderDelay;
    public int encoderPadding;
    public int cryptoType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public List initializationData;
    public List drmInitData;
    public List initData;
    public List extra;
    public Object options;

    public FormatBuilder() {
    }

    public FormatBuilder(ClientContext format) {
        this.id = format.id;
        this.label = format.label;
        this.language = format.language;
        this.mimeType = format.mimeType;
        this.codecs = format.codecs;
        this.type = format.type;
        this.flags = format.flags;
        this.roleFlags = format.roleFlags;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.bitrate = format.bitrate;
        this.maxInputSize = format.maxInputSize;
        this.channelCount = format.channelCount;
        this.channel = format.channel;
        this.sampleRate = format.sampleRate;
        this.encoding = format.encoding;
        this.width = format.width;
        this.height = format.height;
        this.pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        this.frameRate = format.frameRate;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.cryptoType = format.cryptoType;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.initializationData = format.initializationData;
        this.initData = format.initData;
        this.extra = format.extra;
        this.options = format.options;
    }

    public FormatBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public FormatBuilder setSampleMimeType(String mimeType) {
        return setMimeType(mimeType);
    }

    public FormatBuilder setSuperApp(String mimeType) {
        return setMimeType(mimeType);
    }

    public FormatBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }
}
