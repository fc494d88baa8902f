package app.core.internal;

/** One diagnostics record waiting for upload: the transport it goes through, its bytes and its event position. */
public final class OutputState {
    public final AdsInitializer stream;
    public final byte[] buffer;
    public int position;

    public OutputState(AdsInitializer stream, byte[] buffer) {
        this.stream = stream;
        this.buffer = buffer;
    }
}
