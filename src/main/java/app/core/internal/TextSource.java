/*
 * Splits an MPEG audio byte stream into frames and writes each frame to a TrackOutput as one
 * sample. onData runs a three-state machine: sync search, header read and payload read. Each state
 * consumes bytes until it finishes or the input runs out, so one frame may span many calls. The
 * first valid header fixes the format and the frame duration used for every later timestamp.
 * onTrackSelected must run before onData, and onSeek must set a time before the first frame
 * completes.
 */
package app.core.internal;

import androidx.annotation.Nullable;

/**
 * Akıştaki MPEG ses frame'lerini bulur, başlıklarını çözer ve örnek olarak çıktıya yazar.
 */
public final class TextSource implements PlayerListener {

    private static final int FRAME_SIZE_BYTES = 4;
    /**
     * Marks that no timestamp is set yet. onSeek ignores this value, and completing a frame while
     * timeUs still holds it fails the argument check.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    // ps0: sync aranıyor.
    //ps1: frame header okunuyor.
    // ps2: frame verisi okunuyor.
    private static final int PS_SYNC = 0;
    private static final int PS_HEADER = 1;
    private static final int PS_SAMPLE = 2;
    @Nullable
    public final String language;
    public final ByteBufferReader headerBuffer;
    public final MpegHeader headerParser;
    public int state;
    public TrackOutput output;

    /**
     * Timestamp of the next sample, advanced by frameDurationUs after each frame.
     */
    public long timeUs;
    public String trackId;
    public long frameDurationUs;
    /**
     * Total bytes of the current frame, header included.
     */
    public int frameSize;
    public boolean formatSent;

    //sync aramasında kullanılır.
    public boolean lastByteWasSync;

    /**
     * Bytes of the current frame read so far, header included. The sync step sets it to 2.
     */
    public int frameBytesRead;

    public TextSource(@Nullable String language) {
        state = PS_SYNC;
        headerBuffer = new ByteBufferReader(FRAME_SIZE_BYTES);
        // The sync step consumes the 0xFF byte without copying it. The header buffer therefore
        // starts with it preset, and only the second sync byte is copied.
        headerBuffer.data[0] = (byte) 0xFF;

        headerParser = new MpegHeader();
        timeUs = TIME_UNSET;
        this.language = language;
    }

    @Override
    public void onData(ByteBufferReader source) {
        ErrorReporter.checkStateNotNull(output);
        while (source.bytesLeft() > 0) {
            switch (state) {
                case PS_SYNC:
                    parseSync(source);
                    break;
                case PS_HEADER:
                    parseHeader(source);
                    break;
                default:
                    parseSample(source);
                    break;
            }
        }
    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void release() {
        // Returns to sync search and clears the timestamp. The output and the sent-format flag
        // stay, so the format is not sent again.
        state = PS_SYNC;
        frameBytesRead = 0;
        lastByteWasSync = false;
        timeUs = TIME_UNSET;
    }

    @Override
    public void onTrackSelected(ExtractorOutput extractorOutput, ParserInput idGenerator) {
        // A new id is generated before the format id and the track id are read.
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public void onSeek(long timeUs, int flags) {
        if (timeUs != TIME_UNSET) {
            this.timeUs = timeUs;
        }
    }


    private void parseSync(ByteBufferReader source) {
        byte[] bufferByte = source.data;
        int primaryByte = source.position;
        int limitByte = source.limit;
        for (; primaryByte < limitByte; primaryByte++) {
            int next = primaryByte + 1;
            int i = bufferByte[primaryByte] & 0xFF;
            boolean foundSync = (i == 0xFF);
            // A header starts where a 0xFF byte is followed by a byte whose top three bits are
            // set, for example FF then E3. lastByteWasSync survives between calls, so the pair may
            // be split across two buffers.
            boolean invalidSecondByteInSync = lastByteWasSync && (i & 0xE0) == 0xE0;
            lastByteWasSync = foundSync;
            if (invalidSecondByteInSync) {
                source.setPosition(next);
                lastByteWasSync = false;
                headerBuffer.data[1] = bufferByte[primaryByte];
                frameBytesRead = 2;
                state = PS_HEADER;
                return;
            }
        }
        // No header start was found, so the whole buffer is consumed and only the last-byte flag
        // is kept.
        source.setPosition(limitByte);
    }

    private void parseHeader(ByteBufferReader source) {
        // Copies at most the missing header bytes, so a header split across calls is completed on
        // the next one.
        int bytesToRead = Math.min(source.bytesLeft(), FRAME_SIZE_BYTES - frameBytesRead);
        source.readBytes(headerBuffer.data, frameBytesRead, bytesToRead);
        frameBytesRead += bytesToRead;
        if (frameBytesRead < FRAME_SIZE_BYTES) {
            return;
        }
        headerBuffer.setPosition(0);
        // If MpegHeader rejects the four bytes, they are dropped and the search restarts at the
        // next input byte.
        if (!headerParser.populate(headerBuffer.readInt())) {
            frameBytesRead = 0;
            state = PS_SYNC;
            return;
        }

        frameSize = headerParser.frameSize;
        if (!formatSent) {
            // Integer microseconds per frame. For example, 1152 samples at 44100 Hz give 26122. It
            // is computed only once, from the first valid header.
            frameDurationUs = headerParser.samples * 1000000L / headerParser.sampleRate;
            FormatBuilder builder = new FormatBuilder();
            builder.id = trackId;
            builder.setSampleMimeType(headerParser.mimeType);
            builder.maxInputSize = 4096;
            builder.channelCount = headerParser.channels;
            builder.sampleRate = headerParser.sampleRate;
            builder.language = language;
            ClientContext format = new ClientContext(builder);
            output.format(format);
            formatSent = true;
        }
        // readInt moved the position, so it is reset before the 4 header bytes are written as the
        // start of the sample.
        headerBuffer.setPosition(0);
        output.sampleData(headerBuffer, FRAME_SIZE_BYTES);
        state = PS_SAMPLE;
    }

    private void parseSample(ByteBufferReader source) {
        // frameBytesRead is still 4 here, so only the payload after the header is read. For
        // example, a 417-byte frame needs 413 more bytes.
        int bytesToRead = Math.min(source.bytesLeft(), frameSize - frameBytesRead);
        output.sampleData(source, bytesToRead);
        frameBytesRead += bytesToRead;
        if (frameBytesRead < frameSize) {
            return;
        }

        ErrorReporter.checkArgument(timeUs != TIME_UNSET);
        // The whole frame, header included, is described as one sample with no trailing bytes.
        output.sampleMetadata(timeUs, 1, frameSize, 0, null);
        timeUs += frameDurationUs;
        frameBytesRead = 0;
        state = PS_SYNC;
    }

}
