/*
 * Wraps a TrackSource and shifts its timeline by offsetUs. Buffers read from the delegate come out
 * later by the offset, and skip targets in the shifted timeline are moved back before they reach
 * the delegate. Other calls pass straight through.
 */
package app.core.internal;

public final class OffsetSampleStream implements TrackSource {
    public final TrackSource delegate;
    public final long offsetUs;

    public OffsetSampleStream(TrackSource trackSource, long j) {
        this.delegate = trackSource;
        this.offsetUs = j;
    }

    @Override // app.core.internal.TrackSource
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override // app.core.internal.TrackSource
    public final void maybeThrowError() throws ErrorCodeException {
        this.delegate.maybeThrowError();
    }

    @Override // app.core.internal.TrackSource
    public final int readData(FormatHolder holder, ByteInputBuffer byteInputBuffer, int i) {
        int readData = this.delegate.readData(holder, byteInputBuffer, i);
        // Only a result of -4 gets its timestamp shifted; other results leave the buffer's time
        // unchanged. With an offset of 1000, a buffer read at 500 is returned at 1500.
        if (readData == -4) {
            byteInputBuffer.timeUs += this.offsetUs;
        }
        return readData;
    }

    @Override // app.core.internal.TrackSource
    public final int skipData(long j) {
        // Undoes the read shift: skipping to 1500 with an offset of 1000 asks the delegate to skip
        // to 500.
        return this.delegate.skipData(j - this.offsetUs);
    }
}
