/*
 * Copies the payload of each chunk to one track per list entry and closes each chunk with a single
 * sample. onSeek with flag bit 4 set starts a chunk and records its time. onData first expects two
 * header bytes, 32 and then 0, and drops the rest of the chunk if either one differs. setMuted
 * then writes the sample metadata with the counted size and ends the chunk. onTrackSelected must
 * run first so that every output exists.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Collections;
import java.util.List;

public final class ChunkPacker implements PlayerListener {
    public final List entries;
    public final TrackOutput[] outputs;
    public boolean active;
    public int bytesWritten;
    public int remaining;
    public long seekUs;

    public ChunkPacker(List entries) {
        this.entries = entries;
        this.outputs = new TrackOutput[entries.size()];
        // The minimum long marks that no chunk time is set; setMuted checks for this value before
        // it writes a sample.
        this.seekUs = -9223372036854775807L;
    }

    @Override
    public final void onData(ByteBufferReader reader) {
        if (active) {
            // remaining counts the header bytes still to check: at 2 the next byte must be 32, and
            // at 1 it must be 0. A check can reach the end of the data and return false, so the
            // rest of the header is checked on the next call.
            if (remaining != 2 || consumeHeaderByte(reader, 32)) {
                if (remaining != 1 || consumeHeaderByte(reader, 0)) {
                    int offset = reader.position;
                    int length = reader.bytesLeft();
                    TrackOutput[] outputs = this.outputs;
                    for (int i = 0; i < outputs.length; i++) {
                        // Every output reads the same bytes, so the position is reset before each
                        // output.
                        reader.setPosition(offset);
                        outputs[i].sampleData(reader, length);
                    }

                    bytesWritten += length;
                }
            }
        }
    }

    @Override
    public final void onTrackSelected(ExtractorOutput extractorOutput, ParserInput input) {
        for (int i = 0; i < outputs.length; i++) {
            PmtEntry entry = (PmtEntry) entries.get(i);
            input.generateNewId();
            TrackOutput output = extractorOutput.track(input.getTrackId(), 3);

            FormatBuilder builder = new FormatBuilder();
            builder.id = input.getFormatId();
            builder.setMimeType(app.listeners.StringDecryptor.decrypt(""));
            builder.initData = Collections.singletonList(entry.descriptorData);
            builder.label = entry.streamType;
            output.format(new ClientContext(builder));
            outputs[i] = output;
        }
    }

    @Override
    public final void setMuted(boolean unused) {
        if (active) {
            Preconditions.checkState(seekUs != -9223372036854775807L);
            TrackOutput[] outputs = this.outputs;
            for (int i = 0; i < outputs.length; i++) {
                outputs[i].sampleMetadata(seekUs, 1, bytesWritten, 0, null);
            }

            active = false;
        }
    }

    @Override
    public final void release() {
        active = false;
        seekUs = -9223372036854775807L;
    }

    public final boolean consumeHeaderByte(ByteBufferReader reader, int value) {
        if (reader.bytesLeft() == 0) {
            return false;
        }

        if (reader.readUnsignedByte() != value) {
            active = false;
        }

        remaining--;
        return active;
    }

    @Override
    public final void onSeek(long seekUs, int flags) {
        if ((flags & 4) == 0) {
            return;
        }

        active = true;
        this.seekUs = seekUs;
        bytesWritten = 0;
        remaining = 2;
    }
}
