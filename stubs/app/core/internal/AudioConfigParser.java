// Replacement for ExoPlayer's AacUtil, renamed into this package by the app's build: parses an AAC AudioSpecificConfig (ISO/IEC 14496-3) into an AudioConfig.
package app.core.internal;

public final class AudioConfigParser {
    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    private AudioConfigParser() {
    }

    public static AudioConfig parse(BitArrayReader bits, boolean forceReadToEnd) throws ParserException {
        int objectType = readObjectType(bits);
        int sampleRate = readSampleRate(bits);
        int channelConfiguration = bits.readBits(4);
        if (objectType == 5 || objectType == 29) {
            // SBR or PS: the extension sample rate and the underlying object type follow.
            sampleRate = readSampleRate(bits);
            objectType = readObjectType(bits);
            if (objectType == 22) {
                channelConfiguration = bits.readBits(4);
            }
        }
        if (forceReadToEnd) {
            switch (objectType) {
                case 1: case 2: case 3: case 4: case 6: case 7: case 17: case 19: case 20: case 21: case 22: case 23:
                    skipGaSpecificConfig(bits, objectType, channelConfiguration);
                    break;
                default:
                    throw ParserException.create("Unsupported audio object type: " + objectType, null);
            }
            if (objectType >= 17 && objectType <= 27 && objectType != 18) {
                int epConfig = bits.readBits(2);
                if (epConfig == 2 || epConfig == 3) {
                    throw ParserException.create("Unsupported epConfig: " + epConfig, null);
                }
            }
        }
        int channelCount = CHANNEL_COUNTS[channelConfiguration];
        if (channelCount == -1) {
            throw ParserException.createForMalformed(null, null);
        }
        return new AudioConfig(sampleRate, channelCount, "mp4a.40." + objectType);
    }

    private static int readObjectType(BitArrayReader bits) {
        int objectType = bits.readBits(5);
        return objectType == 31 ? 32 + bits.readBits(6) : objectType;
    }

    private static int readSampleRate(BitArrayReader bits) throws ParserException {
        int index = bits.readBits(4);
        if (index == 15) {
            return bits.readBits(24);
        }
        if (index >= SAMPLE_RATES.length) {
            throw ParserException.createForMalformed(null, null);
        }
        return SAMPLE_RATES[index];
    }

    private static void skipGaSpecificConfig(BitArrayReader bits, int objectType, int channelConfiguration)
            throws ParserException {
        bits.skipBits(1); // frameLengthFlag
        if (bits.readBit()) {
            bits.skipBits(14); // coreCoderDelay
        }
        boolean extensionFlag = bits.readBit();
        if (channelConfiguration == 0) {
            throw ParserException.create("Unsupported channel configuration 0", null);
        }
        if (objectType == 6 || objectType == 20) {
            bits.skipBits(3); // layerNr
        }
        if (extensionFlag) {
            if (objectType == 22) {
                bits.skipBits(16); // numOfSubFrame, layer_length
            }
            if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                bits.skipBits(3); // resilience flags
            }
            bits.skipBits(1); // extensionFlag3
        }
    }
}
