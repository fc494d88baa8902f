/*
 * Reads ID3 metadata packets from a stream into one track output. onTrackSelected must run first
 * to create the output and declare its format. onSeek with flag bit 4 starts a packet and records
 * its time. onData collects the 10-byte header, checks the "ID3" signature and passes the packet
 * bytes to the output. setMuted then emits the complete packet as one sample, and release clears
 * the packet state.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class Id3TagReader implements PlayerListener {
    /**
     * True from an accepted packet start in onSeek until the header is rejected or the sample is
     * emitted; while false, onData ignores input.
     */
    public boolean writingPacket;
    /**
     * Bytes of the current packet passed to the output so far, header included.
     */
    public int bytesRead;
    /**
     * Full packet length: the header's synchsafe size plus the 10 header bytes; 0 until the header
     * has been parsed.
     */
    public  int packetSize;
    public  final ByteBufferReader headerBuffer;
    public  TrackOutput output;
    /**
     * Sentinel meaning no packet time is set; release restores it and setMuted checks it has been
     * replaced.
     */
    public  long timeUs = -9223372036854775807L;

    public Id3TagReader() {
     // Scratch space for the 10-byte ID3 header.
     headerBuffer = new ByteBufferReader(10);
    }

    @Override
    public final void onData(ByteBufferReader data) {
        Checks.checkStateNotNull(output);
        if (!this.writingPacket) {
            return;
        }
        int bytesAvailable = data.bytesAvailable();
        int i = this.bytesRead;
        if (i < 10) {
            // Copies only the header bytes still missing; for example, bytesRead 4 with 20 bytes
            // available copies 6.
            int bytesToCopy = Math.min(bytesAvailable, 10 - i);
            // The copy does not advance data's position, so these same header bytes also reach the
            // output below.
            System.arraycopy(data.data, data.position, this.headerBuffer.data, this.bytesRead, bytesToCopy);
            if (this.bytesRead + bytesToCopy == 10) {
                this.headerBuffer.setPosition(0);
                // 73, 68, 51 are the ASCII codes of "ID3".
                if (73 != this.headerBuffer.readUnsignedByte() || 68 != this.headerBuffer.readUnsignedByte() || 51 != this.headerBuffer.readUnsignedByte()) {
                    // On a bad signature the packet is abandoned, and later data is ignored until
                    // the next onSeek with bit 4.
                    LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    this.writingPacket = false;
                    return;
                } else {
                    // Skips the two version bytes and the flags byte to reach the 4-byte synchsafe
                    // size.
                    this.headerBuffer.skipBytes(3);
                    // For example, a synchsafe size of 100 gives packetSize 110.
                    this.packetSize = this.headerBuffer.readSynchsafeInt() + 10;
                }
            }
        }
        // Caps the copy at the end of the packet; for example, packetSize 110, bytesRead 100 and
        // 30 bytes available writes 10.
        int bytesToCopy2 = Math.min(bytesAvailable, this.packetSize - this.bytesRead);
        this.output.sampleData(data, bytesToCopy2);
        this.bytesRead += bytesToCopy2;
    }

    @Override
    public final void onTrackSelected(ExtractorOutput output, ParserInput idGenerator) {
        // A new id must be generated before the track and format ids are read.
        idGenerator.generateNewId();
        TrackOutput track = output.track(idGenerator.getTrackId(), 5);
        this.output = track;
        FormatBuilder builder = new FormatBuilder();
        builder.language = idGenerator.getFormatId();
        builder.setSampleMimeType(StringDecryptor.decrypt(""));
        track.format(new ClientContext(builder));
    }

    @Override
    public final void setMuted(boolean isMuted) {
        Checks.checkStateNotNull(this.output);
        // Emits only a fully written packet; a partial or rejected packet is never sent.
        if (this.writingPacket && this.packetSize != 0 && this.bytesRead == this.packetSize) {
            // A packet in progress always has a time from onSeek, so the sentinel here signals an
            // out-of-order call.
            Checks.checkState(this.timeUs != -9223372036854775807L);
            this.output.sampleMetadata(this.timeUs, 1, this.packetSize, 0, null);
            this.writingPacket = false;
        }
    }

    @Override
    public final void release() {
        this.writingPacket = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onSeek(long j, int i) {
        // Only flags with bit 4 set start a packet; any other call leaves the current state
        // untouched.
        if ((i & 4) == 0) {
            return;
        }
        this.writingPacket = true;
        this.timeUs = j;
        // Both counters reset, so the next onData starts collecting a fresh header.
        this.packetSize = 0;
        this.bytesRead = 0;
    }
}
