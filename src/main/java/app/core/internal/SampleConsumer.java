package app.core.internal;

public interface SampleConsumer {
    void consume(ByteBufferReader parsableByteArray);

    void handle(DataSource2 dataSource2, Callback callback, ParserInput extractorInput);
}
