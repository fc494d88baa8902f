/*
 * Decodes 4-bit ADPCM blocks from an input stream into interleaved little-endian 16-bit PCM and
 * passes it to a TrackOutput in samples of about a tenth of a second. The constructor checks the
 * block layout taken from the FrameHeader and sizes the buffers. readAndDecode then fills
 * pendingBuffer with whole encoded blocks, decodes them into decodeBuffer and appends that data,
 * and calls outputBlocks once enough frames are pending. bytesPending and framesWritten link these
 * steps: the first counts appended PCM bytes that have no sample metadata yet, and the second sets
 * each sample's timestamp. seek resets both, and emitFormat publishes the seek map and the PCM
 * format.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import java.math.RoundingMode;

/**
 * ADPCM akış dekoderi.
 */
public final class AdpcmDecoder implements SampleDecoder {

    /**
     * Step index change for each 4-bit code. The index is the whole nibble, so codes with the sign
     * bit set get the same adjustment as their magnitude.
     */
    public static final int[] INDEX_ADJUST = new int[]{
            -1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8
    };
    /**
     * Holds 89 step sizes, so every valid stepIndex lies in 0 to 88. Decoding clamps the index to
     * that range before each lookup.
     */
    public static final int[] STEP_TABLE =
            { // STEP_TABLE[stepIndex].
                    7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28,
                    31, 34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88, 97, 107, 118,
                    130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494,
                    544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
                    2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630,
                    9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767
            };

    public final ExtractorOutput outputSink;
    public final TrackOutput trackOutput;
    public final FrameHeader format;
    public final ClientContext outputFormat;
    /**
     * Frames per encoded block, read from the first two bytes of format.data and checked against
     * the layout in the constructor.
     */
    public final int samplesPerBlock;
    /**
     * Target frames per emitted sample: the sample rate divided by ten, and at least 1. For
     * example, 44100 Hz gives 4410.
     */
    public final int chunkSize;

    /**
     * Raw encoded bytes. Only whole blocks of format.channels bytes are decoded from it.
     */
    public final byte[] pendingBuffer;
    public final ByteBufferReader decodeBuffer;

    public long startTimeUs;
    public int bufferedBytes;
    /**
     * PCM bytes already appended to trackOutput that no sample metadata covers yet.
     */
    public int bytesPending;
    /**
     * Frames covered by metadata since the last seek; outputBlocks turns this into timestamps.
     */
    public long framesWritten;

    public AdpcmDecoder(
            ExtractorOutput output,
            TrackOutput mux,
            FrameHeader format)
            throws ParserException {
        this.outputSink = output;
        this.trackOutput = mux;
        this.format = format;

        // format.height is used as the sample rate throughout, so each emitted sample is about 100
        // ms long.
        chunkSize = Math.max(1, format.height / 10);

        ByteBufferReader extraData = new ByteBufferReader(format.data);
        // Unsigned 16-bit value, low byte first.
        samplesPerBlock = extraData.readUnsignedByte()
                | extraData.readUnsignedByte() << 8;

        int expectedSamplesPerBlock =
                UiHelper.scaleOffsetInt(
                        format.channels - 4 * format.width,
                        8,
                        format.stride * format.width,
                        1);
        // The stored count must equal the one UiHelper.scaleOffsetInt computes from the block size
        // minus 4 header bytes per channel, format.stride and the channel count (format.width).
        // Any mismatch makes construction fail with ParserException.
        if (samplesPerBlock != expectedSamplesPerBlock) {
            throw ParserException.create(
                    StringDecryptor.decrypt("") + expectedSamplesPerBlock + StringDecryptor.decrypt("") + samplesPerBlock,
                    null);
        }

        int maximumSamplesPerPendingBuffer = Constants5.DEFAULT_FLAGS;
        // Ceiling division gives the blocks needed to cover one emitted sample. For example,
        // chunkSize 4410 with 1017 frames per block gives (4410 + 1016) / 1017 = 5 blocks.
        int maximumChunksPerPendingBuffer =
                (chunkSize + samplesPerBlock - 1) / samplesPerBlock;
        pendingBuffer = new byte[maximumChunksPerPendingBuffer * format.channels];

        int maximumDecodedSamplesPerFrame = 2 * samplesPerBlock;
        // Sized for 16-bit PCM from that many blocks: frames per block, times 2 bytes, times
        // channels, times blocks.
        decodeBuffer =
                new ByteBufferReader(
                        maximumDecodedSamplesPerFrame * format.width * maximumChunksPerPendingBuffer);

        // Encoded bits per second: block bytes times sample rate times 8, divided by frames per
        // block. It serves as both average and peak bitrate because every block has the same size.
        int averageSamplesPerOutputSample = format.channels * format.height * Byte.SIZE / samplesPerBlock;
        FormatBuilder builder = new FormatBuilder();
        builder.setSampleMimeType(StringDecryptor.decrypt(""));
        builder.averageBitrate = averageSamplesPerOutputSample;
        builder.peakBitrate = averageSamplesPerOutputSample;
        // The largest emitted sample: chunkSize frames of 16-bit audio for each channel.
        builder.maxInputSize = 2 * chunkSize * format.width;
        builder.channelCount = format.width;
        builder.sampleRate = format.height;
        builder.pcmEncoding = 2;
        outputFormat = new ClientContext(builder);
    }

    @Override
    public boolean readAndDecode(InputStream2 input, long maxSampleCount) {
        // Frames already appended and waiting for metadata. Only the rest of chunkSize still has
        // to be read.
        int maximumPendingChunks = blocksFor(bytesPending);
        int lowerBoundMaximumPendingChunks = chunkSize - maximumPendingChunks;
        int maximumSamplesPerPendingBuffer = Constants5.DEFAULT_FLAGS;
        // Ceiling division into whole blocks, then conversion to bytes. When enough frames are
        // already pending, the bound is zero or less and nothing is read.
        int upperBoundChunksPerPendingBuffer =
                (lowerBoundMaximumPendingChunks + samplesPerBlock - 1) / samplesPerBlock;
        int upperBoundBytesPerPendingBuffer = upperBoundChunksPerPendingBuffer * format.channels;

        // maxSampleCount caps each read in bytes. A value of zero counts as end of input at once.
        boolean endOfInput = maxSampleCount == 0;
        while (!endOfInput && bufferedBytes < upperBoundBytesPerPendingBuffer) {
            int bytesRequested = (int) Math.min(upperBoundBytesPerPendingBuffer - bufferedBytes, maxSampleCount);
            int bytesRead = input.read(pendingBuffer, bufferedBytes, bytesRequested);
            // read returns -1 at end of stream. The loop also stops once the block bound is
            // buffered.
            if (bytesRead == -1) {
                endOfInput = true;
            } else {
                bufferedBytes += bytesRead;
            }
        }

        // Only complete blocks are decoded. A trailing partial block stays counted in
        // bufferedBytes.
        int pendingChunks = bufferedBytes / format.channels;
        if (pendingChunks > 0) {
            byte[] pendingBufferArray = this.pendingBuffer;
            byte[] decodeBufferArray = this.decodeBuffer.data;
            for (int i = 0; i < pendingChunks; i++) {
                for (int channelIndex = 0; channelIndex < format.width; channelIndex++) {
                    // Data bytes per channel in one block after its 4-byte header. Each byte holds
                    // two codes, low nibble first.
                    int bytesLeftUntilNextChunk = format.channels / format.width - 4;
                    // Her blok, kanal başına 4 baytlık bir başlıkla başlar.
                    int headerOffset = i * format.channels + 4 * channelIndex;
                    // Header bytes 0 and 1 are the channel's first sample as a little-endian
                    // signed 16-bit value, and byte 2 is the starting step index, clamped to 88.
                    // Byte 3 is not read.
                    int header = (pendingBufferArray[headerOffset] & 0xFF)
                            | ((pendingBufferArray[headerOffset + 1] & 0xFF) << 8);
                    int stepIndex = Math.min(pendingBufferArray[headerOffset + 2] & 0xFF, 88);
                    int predictedSample = (short) header;
                    // Index of the 16-bit output slot. Frames are interleaved, so the channel's
                    // next sample lies format.width slots further on.
                    int currentByte = samplesPerBlock * i * format.width + channelIndex;
                    int step = STEP_TABLE[stepIndex];
                    int sample = predictedSample;
                    // The header sample is written unchanged as the first output sample.
                    decodeBufferArray[currentByte * 2] = (byte) (sample & 0xFF);
                    decodeBufferArray[currentByte * 2 + 1] = (byte) (sample >> 8);
                    for (int i2 = 0; i2 < 2 * bytesLeftUntilNextChunk; i2++) {
                        // Data follows all the channel headers as 4-byte groups per channel. Codes
                        // 0 to 7 come from the channel's first group and codes 8 to 15 from its
                        // second, and each group sits format.width * 4 bytes after the previous
                        // one.
                        int encodedSample =
                                pendingBufferArray[
                                        (i2 / 8) * format.width * 4
                                                + format.width * 4 + headerOffset
                                                + (i2 / 2) % 4] & 0xFF;
                        encodedSample = i2 % 2 == 0 ? encodedSample & 0xF : encodedSample >> 4;
                        int magnitude = encodedSample & 7;
                        // The difference is (2 * magnitude + 1) * step / 8. For example, magnitude
                        // 3 with step 7 gives 49 >> 3 = 6. Bit 8 of the code makes the difference
                        // negative.
                        int diff = (2 * magnitude + 1) * step >> 3;
                        if ((encodedSample & 8) != 0) {
                            diff = -diff;
                        }
                        // Clamped to the signed 16-bit range so the two-byte store below cannot
                        // wrap.
                        sample = Math.max(Short.MIN_VALUE, Math.min(sample + diff, Short.MAX_VALUE));
                        currentByte += format.width;
                        decodeBufferArray[currentByte * 2] = (byte) (sample & 0xFF);
                        decodeBufferArray[currentByte * 2 + 1] = (byte) (sample >> 8);
                        // The step index moves according to the code and is kept within the
                        // table's 0 to 88.
                        stepIndex =
                                Math.max(
                                        0,
                                        Math.min(
                                                stepIndex + INDEX_ADJUST[encodedSample],
                                                88));
                        step = STEP_TABLE[stepIndex];
                    }
                }
            }
            // PCM bytes produced: frames per block, times 2 bytes, times channels, for each
            // decoded block.
            int decodedSampleCount = 2 * samplesPerBlock * pendingChunks;
            int decodedBytesRemaining = decodedSampleCount * format.width;
            decodeBuffer.setPosition(0);
            decodeBuffer.setLimit(decodedBytesRemaining);
            // Consumed blocks leave the buffered count.
            bufferedBytes -= format.channels * pendingChunks;

            int sampleBytes = decodeBuffer.limit;
            trackOutput.appendSampleData(decodeBuffer, sampleBytes, 0);
            // All decoded bytes are appended now, but metadata may come later, so the count of
            // uncovered bytes grows here.
            bytesPending += sampleBytes;

            int bytesAvailableForOutput = blocksFor(bytesPending);
            // At most one chunkSize sample is emitted per call. Any further pending frames wait
            // for later calls or for end of input.
            if (bytesAvailableForOutput >= chunkSize) {
                outputBlocks(chunkSize);
            }
        }

        if (endOfInput) {

            // At end of input, all remaining pending frames are flushed as one final sample, which
            // may be shorter.
            int bytesAvailableForOutput = blocksFor(bytesPending);
            if (bytesAvailableForOutput > 0) {
                outputBlocks(bytesAvailableForOutput);
            }
        }

        return endOfInput;
    }

    public void outputBlocks(int blocks) {
        // The timestamp comes from the frames already emitted, floored to whole microseconds. For
        // example, 4410 frames at 44100 Hz give startTimeUs + 100000.
        long outputTimeUs = startTimeUs + Constants5.scaleLongRatio(framesWritten, 1000000L, format.height, RoundingMode.FLOOR);

        int sampleBytes = 2 * blocks * format.width;
        // The emitted frames are the oldest pending bytes. The newer bytes that remain are passed
        // as the offset from the end of the appended data.
        int sampleOffset = bytesPending - sampleBytes;
        trackOutput.sampleMetadata(outputTimeUs, 1, sampleBytes, sampleOffset, null);

        framesWritten += blocks;
        bytesPending -= sampleBytes;
    }

    @Override
    public void seek(long timeUs) {
        // Drops buffered encoded bytes and pending PCM counts and restarts timestamps at timeUs.
        // The decoder state needs no reset because each block header carries its own starting
        // sample and step index.
        bufferedBytes = 0;
        startTimeUs = timeUs;
        bytesPending = 0;
        framesWritten = 0;
    }

    @Override
    public void emitFormat(int maximumSamplesPerPendingBuffer, long durationUs) {

        // The seek map goes to outputSink before the track receives the PCM format.
        PcmSeekMap header = new PcmSeekMap(format, samplesPerBlock, maximumSamplesPerPendingBuffer, durationUs);
        outputSink.seekMap(header);
        trackOutput.format(outputFormat);
    }

    public int blocksFor(int bytes) {
        // Converts 16-bit PCM bytes to frames. For example, 17640 bytes in stereo give 4410.
        return bytes / (format.width * 2);
    }
}
