package app.core.internal;

public interface PlayerListener {
    void finish(boolean last);

    void reset();

    void consume(ByteBufferReader data) throws MediaParseException;

    void init(OutputTarget target, OutputOptions options);

    void start(long time, int flags);
}
