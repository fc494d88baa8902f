/*
 * Per-track data source offering an error check, readiness, reads into buffers and skipping ahead.
 */
package app.core.internal;

public interface TrackSource {
    void maybeThrowError() throws ErrorCodeException;

    boolean isReady();

    int readData(FormatHolder holder, ByteInputBuffer buffer, int flags);

    int skipData(long j);
}
