/*
 * Parses a stream of 3-byte start-code units into timed samples for one output track.
 * onTrackSelected must run first, because it supplies the output that onData and setMuted require.
 * onData writes each chunk to the output straight away. It buffers the header units (type 179 plus
 * a following 181) until they are complete, then builds and emits the format once. Picture units
 * (type 0) and header units mark sample boundaries, which it reports through sampleMetadata. Unit
 * type 178 payloads feed the optional SEI reader, and onSeek supplies the timestamp for the next
 * sample.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;


public final class H264Reader implements PlayerListener {
    /**
     * Indexed by the header's 4-bit rate code minus one, so codes 1 to 8 map to these rates.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    @Nullable
    public final TrackSetBuilder listener;
    /**
     * Both timestamps use -9223372036854775807 as the unset marker, and every comparison below
     * checks against that value.
     */
    public long pendingTimeUs;
    public long pendingPtsUs;
    /**
     * Collects the header bytes until the format is known. Its data starts with the 3-byte start
     * code and the type byte, so the payload begins at index 4.
     */
    public final NalBuffer nalBuffer;
    @Nullable
    public final SeiReader seiReader;
    @Nullable
    public final ByteBufferReader seiBuffer;
    public boolean hasFormat;
    public String mimeType;
    /**
     * Running total of bytes passed to the output. Sample sizes and offsets are worked out from
     * it.
     */
    public long bytesRead;
    public TrackOutput output;
    /**
     * Set by a type 184 unit. It becomes flag 1, marking the current sample as a sync sample.
     */
    public boolean sawIdr;
    public boolean seenFirstFrame;
    public boolean previousNalWasStart;
    /**
     * Holds a byte position in the running total, not a time: the point where the current sample
     * started.
     */
    public long lastSampleEndUs;
    public long frameDurationUs;
    /**
     * Carries partial start-code matches across chunks for findNalUnit.
     */
    public final boolean[] prefixFlags = new boolean[4];

    public H264Reader(@Nullable TrackSetBuilder listener) {
        this.listener = listener;
        nalBuffer = new NalBuffer();
        // The SEI reader and its buffer exist only when a listener is given, and every SEI step
        // below checks for that.
        if (listener != null) {
            seiReader = new SeiReader(178);
            seiBuffer = new ByteBufferReader();
        } else {
            seiReader = null;
            seiBuffer = null;
        }
        pendingPtsUs = -9223372036854775807L;
        pendingTimeUs = -9223372036854775807L;
    }

    /**
     * Clears parsing, SEI and timing state. hasFormat and frameDurationUs are left as they are, so
     * the format is not emitted again.
     */
    @Override
    public void release() {
        NalUtil.clearFlags(prefixFlags);
        nalBuffer.started = false;
        nalBuffer.length = 0;
        nalBuffer.sequenceExtensionPosition = 0;
        if (seiReader != null) {
            seiReader.reset();
        }
        bytesRead = 0;
        seenFirstFrame = false;
        pendingPtsUs = -9223372036854775807L;
        pendingTimeUs = -9223372036854775807L;
    }

    @Override
    public void onData(ByteBufferReader data) {
        // Throws if onTrackSelected has not set the output yet.
        Preconditions.checkNotNull(output);
        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;

        // The whole chunk goes to the output first. Sample boundaries are reported later as
        // offsets back from the end of what has been written.
        bytesRead += data.bytesLeft();
        output.sampleData(data, data.bytesLeft());
        while (true) {
            // Returns limit when no further start code is in this chunk. nalOffset can fall before
            // offset when the prefix began in the previous chunk.
            int nalOffset = NalUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
            if (nalOffset == limit) {
                break;
            }
            int nalUnitType = data.data[nalOffset + 3] & 0xFF;
            int lengthToNalUnit = nalOffset - offset;

            if (!hasFormat) {
                if (lengthToNalUnit > 0) {
                    nalBuffer.append(dataArray, offset, nalOffset);
                }
                // A negative distance means that many start-code bytes were already buffered from
                // the last chunk, so they are trimmed. For example, nalOffset two below offset
                // trims 2.
                int nalBufferLengthTrim = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
                boolean startNalCreatingPayload = false;
                // The buffered header is complete once a unit other than its first extension follows it
                if (nalBuffer.started) {
                    int bufferedLength = nalBuffer.length -= nalBufferLengthTrim;
                    // A first extension unit (type 181) is kept as part of the header and its
                    // position noted. Any other unit, or a second extension, ends the header.
                    if (nalBuffer.sequenceExtensionPosition != 0 || nalUnitType != 181) {
                        nalBuffer.started = false;
                        startNalCreatingPayload = true;
                    } else {
                        nalBuffer.sequenceExtensionPosition = bufferedLength;
                        nalBuffer.append(NalBuffer.START_CODE, 0, 3);
                    }
                } else {
                    // Only a type 179 unit starts header buffering.
                    if (nalUnitType == 179) {
                        nalBuffer.started = true;
                    }
                    nalBuffer.append(NalBuffer.START_CODE, 0, 3);
                }

                if (startNalCreatingPayload && nalBuffer.length < 8) {
                    // Too short to hold a sequence header; wait for the next one
                    nalBuffer.length = 0;
                    nalBuffer.sequenceExtensionPosition = 0;
                    startNalCreatingPayload = false;
                }

                if (startNalCreatingPayload) {
                    String mimeTypeFinal = mimeType;
                    Objects.requireNonNull(mimeTypeFinal);
                    byte[] csd = Arrays.copyOf(nalBuffer.data, nalBuffer.length);
                    int spsPayloadOffset = 4;
                    int byte4 = csd[spsPayloadOffset] & 255;
                    int byte5 = csd[spsPayloadOffset + 1] & 255;
                    int byte6 = csd[spsPayloadOffset + 2] & 255;

                    // The 12-bit width and height share the middle byte. For example, bytes 0x2D
                    // 0x01 0xE0 give width 0x2D<<4 | 0 = 720 and height 0x1<<8 | 0xE0 = 480.
                    int width = byte4 << 4 | byte5 >> 4;
                    int height = ((byte5 & 0xF) << 8) | byte6;
                    float pixelWidthHeightRatio = 1.0f;
                    // Codes 2 to 4 turn a display ratio into a pixel ratio. With code 3 at
                    // 720x480: 480*16 / (720*9) ≈ 1.185. Any other code leaves 1.0.
                    int aspectRatioIdc = (csd[spsPayloadOffset + 3] & 0xF0) >> 4;
                    if (aspectRatioIdc != 0) {
                        switch (aspectRatioIdc) {
                            case 2:
                                pixelWidthHeightRatio = (height * 4) / (width * 3f);
                                break;
                            case 3:
                                pixelWidthHeightRatio = (height * 16) / (width * 9f);
                                break;
                            case 4:
                                pixelWidthHeightRatio = (height * 121) / (float) (width * 100);
                                break;
                        }
                    } else {
                        pixelWidthHeightRatio = 1.0f;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.id = mimeTypeFinal;
                    formatBuilder.setSuperApp(StringDecryptor.decrypt(""));
                    formatBuilder.width = width;
                    formatBuilder.height = height;
                    formatBuilder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                    formatBuilder.initializationData = Collections.singletonList(csd);
                    ClientContext format = new ClientContext(formatBuilder);

                    // For example, a low nibble of 4 gives index 3, which is 29.97 fps. A nibble
                    // of 0 or above 8 leaves the frame duration at 0.
                    int frameRateIndex = (csd[7] & 15) - 1;

                    long frameDuration = 0;
                    if (frameRateIndex >= 0 && frameRateIndex < 8) {
                        double frameRateBase = FRAME_RATES[frameRateIndex];
                        // Reads 9 bytes past the recorded extension position. When no extension
                        // was recorded, that position is 0 and csd[9] is read.
                        int fpfCommentIndex = nalBuffer.sequenceExtensionPosition + 9;
                        double frameRate = frameRateBase;
                        if (fpfCommentIndex >= 0 && fpfCommentIndex < csd.length) {
                            int fpfType = (csd[fpfCommentIndex] & 96) >> 5;
                            int fpfComment = csd[fpfCommentIndex] & 31;
                            // Scales the rate by (type+1)/(comment+1) when the two fields differ.
                            // Type 1 with comment 0 doubles it.
                            frameRate = fpfType != fpfComment ? frameRateBase * ((fpfType + 1.0d) / (fpfComment + 1.0d)) : frameRateBase;
                        }
                        // For example, 29.97 fps gives 1000000 / 29.97 ≈ 33366 µs, truncated to a
                        // whole number.
                        frameDuration = (long) (1000000 / frameRate);
                    }
                    Pair<ClientContext, Long> result = Pair.create(format, frameDuration);
                    output.format(result.first);
                    frameDurationUs = result.second;
                    hasFormat = true;
                }
            }
            if (seiReader != null) {
                int lengthToNalUnitFinal = 0;
                if (lengthToNalUnit > 0) {
                    seiReader.consume(dataArray, offset, nalOffset);
                } else {
                    lengthToNalUnitFinal = -lengthToNalUnit;
                }
                // A complete SEI unit is unescaped, loaded into seiBuffer and passed on with the
                // current sample's time.
                if (seiReader.isComplete(lengthToNalUnitFinal)) {
                    int sampleSize = NalUtil.unescapeLength(seiReader.data, seiReader.size);
                    int i = MediaUtil.TRACK_ID;
                    seiBuffer.loadFrom(seiReader.data, sampleSize);
                    listener.onSampleData(pendingTimeUs, seiBuffer);
                }
                // A new SEI unit starts only for type 178 when the byte before the type byte is 1,
                // that is, the end of the start code.
                if (nalUnitType == 178 && data.data[nalOffset + 2] == 1) {
                    seiReader.startNal(nalUnitType);
                }
            }
            // Picture and header units both close the previous sample, but only a picture sets
            // previousNalWasStart.
            if (nalUnitType == 0 || nalUnitType == 179) {
                int bytesWrittenPastPosition = limit - nalOffset;
                if (previousNalWasStart && hasFormat && pendingTimeUs != -9223372036854775807L) {
                    int flags = sawIdr ? 1 : 0;
                    // Bytes since the sample started, minus the bytes written after this unit's
                    // start. For example, 5000 read, a start at 3000 and 400 trailing bytes give
                    // size 1600 with offset 400.
                    int size = (int) (bytesRead - lastSampleEndUs) - bytesWrittenPastPosition;
                    output.sampleMetadata(pendingTimeUs, flags, size, bytesWrittenPastPosition, null);
                }
                // A new sample starts at the first such unit, or after a picture. A header that
                // directly follows another header does not restart it.
                if (!seenFirstFrame || previousNalWasStart) {
                    lastSampleEndUs = bytesRead - bytesWrittenPastPosition;
                    // A seek timestamp wins. Otherwise the time advances by one frame duration,
                    // and it stays unset if it was never known.
                    if (pendingPtsUs != -9223372036854775807L) {
                        pendingTimeUs = pendingPtsUs;
                    } else if (pendingTimeUs != -9223372036854775807L) {
                        pendingTimeUs += frameDurationUs;
                    } else {
                        pendingTimeUs = -9223372036854775807L;
                    }
                    sawIdr = false;
                    pendingPtsUs = -9223372036854775807L;
                    seenFirstFrame = true;
                }
                previousNalWasStart = nalUnitType == 0;
            } else if (nalUnitType == 184) {
                sawIdr = true;
            }
            // Moves past the 3-byte prefix so the next search starts after this unit's type byte.
            offset = nalOffset + 3;
        }
        // Bytes after the last start code are kept for the header or the SEI payload until the
        // next chunk arrives.
        if (!hasFormat) {
            nalBuffer.append(dataArray, offset, limit);
        }
        if (seiReader != null) {
            seiReader.consume(dataArray, offset, limit);
        }
    }

    /**
     * When muted, flushes the pending sample with every byte since its start, at offset 0 from the
     * end.
     */
    @Override
    public void setMuted(boolean muted) {
        Preconditions.checkNotNull(output);
        if (muted) {
            int flags = sawIdr ? 1 : 0;
            long size = bytesRead - lastSampleEndUs;
            output.sampleMetadata(pendingTimeUs, flags, (int) size, 0, null);
        }
    }

    /**
     * Must run before onData: it assigns a new id, takes the format id as the MIME type, and opens
     * track type 2 on the output.
     */
    @Override
    public void onTrackSelected(ExtractorOutput extractorOutput, ParserInput idGenerator) {
        idGenerator.generateNewId();
        mimeType = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 2);
        if (listener != null) {
            listener.fillTracks(extractorOutput, idGenerator);
        }
    }

    /**
     * The time applies to the next sample that starts, and is then cleared.
     */
    @Override
    public void onSeek(long pts, int flags) {
        pendingPtsUs = pts;
    }

}
