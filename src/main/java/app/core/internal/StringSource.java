/*
 * Parses a byte stream of sync-framed audio mux elements, fed in chunks through onData, and writes
 * each payload to the track output as one sample. onTrackSelected must run first to obtain the
 * output, and onSeek must supply a time before the first sample is written. A four-state machine
 * kept in fields finds the sync bytes, reads the frame size, gathers the frame across calls and
 * then parses it bit by bit. A stream mux config inside a frame updates the published format, and
 * release returns the machine to the sync search.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import java.util.Collections;

/**
 * Reads sync-framed audio mux elements and writes their payloads to a track output.
 */
public final class StringSource implements PlayerListener {
    /**
     * Holds one whole frame; its array is shared with bitReader, which parses the frame once it
     * has been fully gathered.
     */
    public final ByteBufferReader sampleBuffer;
    public final BitArrayReader bitReader;
    @Nullable
    public final String language;

    public String formatId;
    public TrackOutput trackOutput;
    @Nullable
    public String codecs;
    public int sampleRate;
    public int channelCount;
    public ClientContext format;

    /**
     * Time of the next sample; the value -9223372036854775807 marks it as not yet known.
     */
    public long timeUs;
    /**
     * Added to timeUs after each sample; it is set whenever a new format is published.
     */
    public long frameDurationUs;

    public long otherDataLength;

    public StringSource(@Nullable String language) {
        this.language = language;
        sampleBuffer = new ByteBufferReader(1024);
        this.bitReader = new BitArrayReader(sampleBuffer.data, sampleBuffer.data.length);
        timeUs = -9223372036854775807L;
    }


    /**
     * The first two bits give a byte count from 1 to 4, and that many bytes are then read as the
     * value. For example, bits 01 mean two bytes, so the next 16 bits are returned.
     */
    public static long readLatmValue(BitArrayReader bitReader) {
        int bytesForValue = bitReader.readBits(2) + 1;
        return bitReader.readBits(8 * bytesForValue);
    }


    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void release() {
        // Drops any partial frame and requires a fresh config before payloads are emitted again;
        // the format and frame duration are kept.
        state = 0;
        timeUs = -9223372036854775807L;
        streamMuxConfigSeen = false;
    }

    @Override
    public void onTrackSelected(ExtractorOutput factory, ParserInput idSource) {
        // A new id is generated before the track and format ids are read from it.
        idSource.generateNewId();
        trackOutput = factory.track(idSource.getTrackId(), 1);
        formatId = idSource.getFormatId();
    }

    @Override
    public void onSeek(long pesTimeUs, int flags) {
        if (pesTimeUs != -9223372036854775807L) {
            timeUs = pesTimeUs;
        }
    }

    /**
     * Parses an audio specific config, stores its values and returns the number of bits read.
     */
    public int readAudioSpecificConfig(BitArrayReader bitReader) throws ParserException {
        int bitsLeftBefore = bitReader.bitsLeft();
        AudioConfig config = AudioConfigParser.parse(bitReader, true);
        codecs = config.codecs;
        sampleRate = config.sampleRate;
        channelCount = config.channelCount;
        return bitsLeftBefore - bitReader.bitsLeft();
    }

    @Override
    public void onData(ByteBufferReader data) throws ParserException {
        Preconditions.checkNotNull(trackOutput);
        // State lives in fields, so a header or frame split across calls resumes in the next call.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case 0: // looking for the first sync byte
                    if (data.readUnsignedByte() == 0x56) { // first byte of the syncword
                        state = 1;
                    }
                    break;
                case 1: // reading the second header byte
                    int secondSyncWordByte = data.readUnsignedByte();
                    if ((secondSyncWordByte & 0xE0) == 0xE0) { // verify if 3 syncword bits are set
                        secondHeaderByte = secondSyncWordByte;
                        state = 2;
                    } else if (secondSyncWordByte != 0x56) { // 0x56 is a syncword, keep state
                        state = 0;
                    }
                    break;
                case 2: // reading the sample size
                    // The low five bits of the second byte and all of the third byte form the
                    // size. For example, 0xE2 then 0x10 gives (0x02 << 8) | 0x10 = 528 bytes, and
                    // the size is at most 8191.
                    sampleSize = ((secondHeaderByte & ~0xE0) << 8) | data.readUnsignedByte();
                    // A larger frame replaces the buffer's array, so bitReader is pointed at the
                    // new array and reset to its start.
                    if (sampleSize > sampleBuffer.data.length) {
                        sampleBuffer.reset(sampleSize);
                        byte[] newData = sampleBuffer.data;
                        int length = newData.length;
                        bitReader.data = newData;
                        bitReader.byteOffset = 0;
                        bitReader.bitOffset = 0;
                        bitReader.byteLimit = length;
                    }
                    bytesRead = 0;
                    state = 3;
                    break;
                case 3: // reading the frame
                default:
                    // Copies only what this chunk holds, up to the end of the frame; an incomplete
                    // frame waits for more data.
                    int bytesToRead = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                    data.readBytes(bitReader.data, bytesRead, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead != sampleSize) {
                        break;
                    }
                    bitReader.setPosition(0);
                    if (!bitReader.readBit()) { // a stream mux config follows
                        streamMuxConfigSeen = true;
                        // Version 1 adds a second version bit, and any nonzero value there is
                        // rejected.
                        int audioMuxVersion = bitReader.readBits(1);
                        audioMuxVersionA = audioMuxVersion == 1 ? bitReader.readBits(1) : 0;
                        if (audioMuxVersionA != 0) {
                            throw ParserException.createForMalformed(null, null);
                        }
                        if (audioMuxVersion == 1) {
                            readLatmValue(bitReader);
                        }
                        // This bit must be set, otherwise the frame is malformed.
                        if (!bitReader.readBit()) {
                            throw ParserException.createForMalformed(null, null);
                        }
                        subframeCount = bitReader.readBits(6);
                        // Only one program with one layer is accepted; any other count is
                        // rejected.
                        int numProgram = bitReader.readBits(4);
                        int numLayer = bitReader.readBits(3);
                        if (numProgram != 0 || numLayer != 0) {
                            throw ParserException.createForMalformed(null, null);
                        }
                        if (audioMuxVersion == 0) {
                            // The config is parsed once to learn its length in bits, then rewound
                            // and copied raw as initialization data. For example, 13 bits fill (13
                            // + 7) / 8 = 2 bytes.
                            int startPosition = bitReader.getPosition();
                            int audioSpecificConfigSize = readAudioSpecificConfig(bitReader);
                            bitReader.setPosition(startPosition);
                            byte[] audioSpecificConfig = new byte[(audioSpecificConfigSize + 7) / 8];
                            bitReader.readBytes(audioSpecificConfig, 0, audioSpecificConfigSize);

                            FormatBuilder builder = new FormatBuilder();
                            builder.id = formatId;
                            builder.setSampleMimeType(StringDecryptor.decrypt(""));
                            builder.codecs = codecs;
                            builder.channelCount = channelCount;
                            builder.sampleRate = sampleRate;
                            builder.initializationData = Collections.singletonList(audioSpecificConfig);
                            builder.language = language;
                            ClientContext format = new ClientContext(builder);
                            // The output only gets a format when it differs from the last one. At
                            // 44100 Hz the frame duration is 1024000000 / 44100 = 23219 µs after
                            // integer division, and a zero sample rate would throw
                            // ArithmeticException.
                            if (!format.equals(this.format)) {
                                this.format = format;
                                // 1024 samples per frame, in microseconds
                                frameDurationUs = 1024000000L / format.sampleRate;
                                trackOutput.format(format);
                            }
                        } else {
                            // Version 1 announces the config length first, and whatever the parse
                            // did not consume is skipped. For example, 40 bits announced and 37
                            // parsed skips 3 bits.
                            long ascLen = readLatmValue(bitReader);
                            long bitsWritten = readAudioSpecificConfig(bitReader);
                            bitReader.skipBits((int) (ascLen - bitsWritten));
                        }
                        frameLengthType = bitReader.readBits(3);
                        // Each frame length type is followed by a field of fixed width, which is
                        // skipped; type 2 and any unlisted type throw.
                        switch (frameLengthType) {
                            case 0:
                                bitReader.skipBits(8);
                                break;
                            case 1:
                                bitReader.skipBits(9);
                                break;
                            case 3:
                            case 4:
                            case 5:
                                bitReader.skipBits(6);
                                break;
                            case 6:
                            case 7:
                                bitReader.skipBits(1);
                                break;
                            case 2:
                            default:
                                throw new IllegalStateException();
                        }
                        otherDataPresent = bitReader.readBit();
                        otherDataLength = 0;
                        if (otherDataPresent) {
                            if (audioMuxVersion == 1) {
                                otherDataLength = readLatmValue(bitReader);
                            } else {
                                // Without version 1 the length is built a byte at a time, each
                                // byte preceded by a continue bit. For example, 1, 0x01 then 0,
                                // 0x20 gives 0x120 = 288.
                                boolean otherDataLenEsc;
                                do {
                                    otherDataLenEsc = bitReader.readBit();
                                    otherDataLength <<= 8;
                                    otherDataLength |= bitReader.readBits(8);
                                } while (otherDataLenEsc);
                            }
                        }
                        boolean crcCheckPresent = bitReader.readBit();
                        if (crcCheckPresent) {
                            bitReader.skipBits(8); // crcCheckSum
                        }
                    } else if (!streamMuxConfigSeen) {
                        // No stream mux config has been read yet, so the frame is dropped.
                        state = 0;
                        break;
                    }
                    if (audioMuxVersionA != 0) {
                        //this is used only for audio version 1 so we are sure here it is 0 because we trow exception earlier
                        throw ParserException.createForMalformed(null, null);
                    }
                    // Payloads are read only for a single subframe with frame length type 0; other
                    // configs pass the parse above but make the frame throw here.
                    if (subframeCount != 0) {
                        throw ParserException.createForMalformed(null, null);
                    }
                    if (frameLengthType != 0) {
                        throw ParserException.createForMalformed(null, null);
                    }
                    int muxSlotLengthBytes = 0;
                    int tmp;
                    // The payload length is a sum of bytes that continues while a byte is 0xFF.
                    // For example, FF FF 10 gives 255 + 255 + 16 = 526 bytes.
                    do {
                        tmp = bitReader.readBits(8);
                        muxSlotLengthBytes += tmp;
                    } while (tmp == 0xff);
                    int bitSrcPos = bitReader.getPosition();

                    // A byte-aligned payload is read in place by pointing sampleBuffer at its
                    // byte; for example, bit 24 is byte 3. Otherwise the bits are copied to the
                    // start of the array to realign them.
                    if ((bitSrcPos & 0x7) == 0) {
                        sampleBuffer.setPosition(bitSrcPos >> 3);
                    } else {
                        bitReader.readBytes(sampleBuffer.data, 0,
                                muxSlotLengthBytes * 8);
                        sampleBuffer.setPosition(0);
                    }


                    trackOutput.sampleData(sampleBuffer, muxSlotLengthBytes);

                    // onSeek must have supplied a time. Each sample is flagged 1 with its size and
                    // no offset, and the clock then advances by one frame.
                    Preconditions.checkState(timeUs != -9223372036854775807L);
                    trackOutput.sampleMetadata(timeUs, 1, muxSlotLengthBytes, 0, null);
                    timeUs += frameDurationUs;

                    if (otherDataPresent) {
                        bitReader.skipBits((int) otherDataLength);
                    }
                    state = 0;
                    break;
            }
        }
    }

    /**
     * 0 seeks the first sync byte, 1 checks the second, 2 reads the size, and 3 gathers and parses
     * the frame.
     */
    public int state;
    public int sampleSize;
    public int bytesRead;
    public int secondHeaderByte;

    /**
     * Frames carrying only a payload are dropped until a config sets this.
     */
    public boolean streamMuxConfigSeen;

    /**
     * These fields carry the last config's values over to frames that carry only a payload.
     */
    public int audioMuxVersionA;
    public int subframeCount;
    public int frameLengthType;
    public boolean otherDataPresent;
}
