/*
 * Splits a byte stream into frames and hands them to a TrackOutput as timed samples, using a
 * three-state machine kept in state. State 0 scans for a two-byte sync (0xAC then 0x40 or 0x41),
 * state 1 collects a 16-byte header into headerBytes and parses it, and state 2 copies the frame
 * body. onTrackSelected must run before onData, which requires trackOutput, and a time must be set
 * through onSeek before the first frame completes. state, bytesRead and foundSync persist between
 * onData calls, so a sync word, header or body may be split across any number of input chunks.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

/**
 * Audio stream reader that finds sync words, parses frame headers and
 * writes the frames as samples to a track output.
 */
public final class AdtsReader implements PlayerListener {
    /**
     * Language tag copied into every format this reader builds; may be null.
     */
    @Nullable
    public final String language;

    /**
     * Bit-level view over the 16-byte header array, which headerBytes wraps as well, so bytes
     * copied through one are parsed through the other.
     */
    public final BitArrayReader headerScratch;
    public final ByteBufferReader headerBytes;

    /**
     * Parse state: 0 searching for sync, 1 reading the header, 2 copying the frame body.
     */
    public int state;
    /**
     * Bytes of the current frame handled so far, header included: 2 after sync, 16 after the
     * header, then up to the frame length.
     */
    public int bytesRead;
    /**
     * True when the last byte seen was 0xAC, so a sync word split between two onData calls is
     * still found.
     */
    public boolean foundSync;
    /**
     * Timestamp for the next sample; -9223372036854775807L marks it as not yet set.
     */
    public long timeUs;

    public String trackId;
    public TrackOutput trackOutput;
    public ClientContext format;
    public long sampleDurationUs;
    /**
     * Holds the header's sampleRate value, which state 2 uses as the frame's total byte length,
     * header included.
     */
    public int sampleRate;

    public AdtsReader(@Nullable String language) {
        this.headerScratch = new BitArrayReader(new byte[16], 16);
        this.headerBytes = new ByteBufferReader(headerScratch.data);
        this.state = 0;
        this.bytesRead = 0;
        this.foundSync = false;
        this.timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public void onTrackSelected(ExtractorOutput extractorOutput, ParserInput trackContext) {
        trackContext.generateNewId();
        trackId = trackContext.getFormatId();
        // Track type 1 is requested; the returned output receives every format, sample byte and
        // metadata call this reader makes.
        trackOutput = extractorOutput.track(trackContext.getTrackId(), 1);
    }

    @Override
    public void onSeek(long seekTimeUs, int flags) {
        // The unset sentinel is ignored, so such a seek keeps the current timestamp.
        if (seekTimeUs != -9223372036854775807L) {
            timeUs = seekTimeUs;
        }
    }

    @Override
    public void onData(ByteBufferReader byteBufferReader) {
        // Fails fast if onTrackSelected has not supplied an output yet.
        Preconditions.checkNotNull(trackOutput);
        
        // Each pass handles one state; the loop ends only when the chunk is used up, leaving
        // partial progress in the fields.
        while (byteBufferReader.remaining() > 0) {
            int currentState = state;
            
            if (currentState == 0) {
                while (true) {
                    if (byteBufferReader.remaining() > 0) {
                        if (!foundSync) {
                            int b = byteBufferReader.readUnsignedByte();
                            // Records whether this byte could start a sync word.
                            foundSync = (b == 172);
                        } else {
                            int b = byteBufferReader.readUnsignedByte();
                            // Recomputed before the second-byte test, so input AC AC 40 still
                            // syncs on its last two bytes.
                            foundSync = (b == 172);
                            
                            if (b != 64) {
                                if (b == 65) {
                                    b = 65;
                                } else {
                                    // Any other second byte resumes the search with the next input
                                    // byte.
                                    continue;
                                }
                            }
                            
                            state = 1;
                            byte[] data = headerBytes.data;
                            // Both sync bytes were consumed from the input, so they are written
                            // back as the first header bytes.
                            data[0] = -84; // -84 is 0xAC
                            
                            if (b == 65) {
                                b = 65;
                            } else {
                                b = 64;
                            }
                            
                            data[1] = (byte) b;
                            // State 1 then needs only the remaining 14 header bytes.
                            bytesRead = 2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else if (currentState == 1) {
                byte[] dest = headerBytes.data;
                int remaining = byteBufferReader.remaining();
                int toRead = 16 - bytesRead;
                // Copies as much of the header as this chunk holds; with bytesRead 2 and 5 bytes
                // left, 5 are copied and bytesRead becomes 7.
                int count = Math.min(remaining, toRead);
                
                byteBufferReader.readBytes(dest, bytesRead, count);
                bytesRead = bytesRead + count;
                
                if (bytesRead == 16) {
                    // Rewinds the bit view over the shared array so parsing starts at the sync
                    // byte.
                    headerScratch.setPosition(0);
                    AdtsHeader header = AdtsHeaderParser.parse(headerScratch);
                    
                    // A new format is built and sent to the output only when none exists yet or
                    // one of these comparisons between the cached format and the header fails;
                    // otherwise the cached format stays.
                    if (format == null || 
                        format.channelCount != 2 || 
                        header.channelCount != format.sampleRate || 
                        !StringDecryptor.decrypt("Eh0NEQZBEgtd").equals(format.mimeType)) {
                        
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.trackId = trackId;
                        formatBuilder.setSampleMimeType(StringDecryptor.decrypt("Eh0NEQZBEgtd"));
                        formatBuilder.type = 2;
                        formatBuilder.channelCount = header.channelCount;
                        formatBuilder.language = language;
                        format = new ClientContext(formatBuilder);
                        trackOutput.format(format);
                    }
                    
                    sampleRate = header.sampleRate;
                    // Frame duration in microseconds; 1920 samples with a format rate of 48000
                    // give 1920 * 1000000 / 48000 = 40000.
                    sampleDurationUs = (header.sampleCount * 1000000L) / format.sampleRate;
                    // The header bytes are written first, so each sample starts with its header
                    // ahead of the body.
                    headerBytes.setPosition(0);
                    trackOutput.sampleData(headerBytes, 16);
                    state = 2;
                }
            } else {
                int remaining = byteBufferReader.remaining();
                // bytesRead is already 16 here, so only body bytes remain to copy.
                int toRead = sampleRate - bytesRead;
                int count = Math.min(remaining, toRead);
                
                trackOutput.sampleData(byteBufferReader, count);
                bytesRead = bytesRead + count;
                
                if (bytesRead == sampleRate) {
                    boolean validTimestamp = (timeUs != -9223372036854775807L);
                    // Throws if no seek time was ever set, since the sample would have no
                    // timestamp.
                    Preconditions.checkState(validTimestamp);
                    trackOutput.sampleMetadata(timeUs, 1, sampleRate, 0, null);
                    // The next frame's time follows directly on this one; state 0 then looks for
                    // the next sync.
                    timeUs = timeUs + sampleDurationUs;
                    state = 0;
                }
            }
        }
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void release() {
        // Clears parse progress and the clock; format and trackOutput are kept.
        state = 0;
        bytesRead = 0;
        foundSync = false;
        timeUs = -9223372036854775807L;
    }
}
