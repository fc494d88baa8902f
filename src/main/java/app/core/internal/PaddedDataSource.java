/*
 * Reads a stream made of fixed-size payload chunks from the upstream source. Before every chunk
 * except the first is a one-byte length and a metadata block. The metadata is trimmed of trailing
 * zero padding and written as one sample to the SampleTrack, while payload bytes pass through to
 * the caller. The source itself cannot be opened or closed; only reads and the URI and header
 * queries are delegated.
 */
package app.core.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

public final class PaddedDataSource implements DataSource {
    public final int chunkSize;
    /**
     * One-byte buffer reused for every chunk's length byte.
     */
    public final byte[] headerBuffer;
    public final SampleTrack mediaTrack;
    /**
     * Payload bytes left in the current chunk before the next length byte. It starts at chunkSize,
     * so the first chunkSize bytes are read with no preceding header.
     */
    public int remaining;
    public final DataSource upstream;

    public PaddedDataSource(DataSource upstream2, int i, SampleTrack sampleTrack) {
        // A zero size would make every read consume a header and then request zero payload bytes.
        Preconditions.checkArgument(i > 0);
        this.upstream = upstream2;
        this.chunkSize = i;
        this.mediaTrack = sampleTrack;
        this.headerBuffer = new byte[1];
        this.remaining = i;
    }

    @Override
    public final void addTransferListener(TransferCallback next) {
        Objects.requireNonNull(next);
        this.upstream.addTransferListener(next);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws DataReadException, SourceReadException, StreamReadException, UpstreamReadException, InputReadException, ChunkReadException {
        int i3;
        int i4 = this.remaining;
        if (i4 == 0) {
            // End of stream at a header boundary ends the whole stream.
            if (this.upstream.read(this.headerBuffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts the metadata that follows in 16-byte units.
            int i5 = (this.headerBuffer[0] & 255) << 4;
            // A zero length byte means no metadata, so reading goes straight to the next chunk's
            // payload.
            if (i5 != 0) {
                byte[] bArr2 = new byte[i5];
                int i6 = 0;
                int i7 = i5;
                // Upstream reads may return fewer bytes than asked, so this loops until the block
                // is full; end of stream mid-block ends the stream.
                while (i7 > 0) {
                    int read = this.upstream.read(bArr2, i6, i7);
                    if (read == -1) {
                        return -1;
                    }
                    i6 += read;
                    i7 -= read;
                }
                // Strips zero padding: a 48-byte block holding 40 data bytes and 8 zeros keeps 40.
                // An all-zero block emits nothing.
                while (i5 > 0 && bArr2[i5 - 1] == 0) {
                    i5--;
                }
                if (i5 > 0) {
                    SampleTrack sampleTrack = this.mediaTrack;
                    ByteBufferReader ParsableBytes = new ByteBufferReader(bArr2, i5);
                    long j;
                    // The first sample is stamped at baseTimeUs; later ones use the owner's
                    // position but never fall below baseTimeUs.
                    if (!sampleTrack.written) {
                        j = sampleTrack.baseTimeUs;
                    } else {
                        OwnerState ownerState = sampleTrack.owner;
                        Map map = OwnerState.DEFAULTS;
                        j = Math.max(ownerState.getPosition(true), sampleTrack.baseTimeUs);
                    }
                    int length = ParsableBytes.bytesLeft();
                    TrackOutput output = sampleTrack.output;
                    Objects.requireNonNull(output);
                    output.sampleData(ParsableBytes, length, 0);
                    output.sampleMetadata(j, 1, length, 0, null);
                    sampleTrack.written = true;
                }
            }
            // Once the header is handled, a full chunk of payload follows.
            i3 = this.chunkSize;
            this.remaining = i3;
        } else {
            i3 = i4;
        }
        // The read is capped at the bytes left in the chunk so it never runs into the next length
        // byte. Example: with 30 left and a caller asking for 64, at most 30 are read.
        int read2 = this.upstream.read(bArr, i, Math.min(i3, i2));
        if (read2 != -1) {
            // End of stream leaves remaining unchanged.
            this.remaining -= read2;
        }
        return read2;
    }
}
