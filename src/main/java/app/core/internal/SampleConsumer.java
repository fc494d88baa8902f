/*
 * Contract for consumers that receive parsed bytes through consume and are connected to a source,
 * output and input through handle.
 */
package app.core.internal;

public interface SampleConsumer {
    void consume(ByteBufferReader parsableByteArray);

    void handle(DataSource2 dataSource2, ExtractorOutput callback, ParserInput extractorInput);
}
