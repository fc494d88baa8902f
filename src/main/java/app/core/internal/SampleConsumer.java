package app.core.internal;

public interface SampleConsumer {
    void consume(ParsableBytes parsableByteArray);

    void handle(DataSource2 dataSource2, Callback callback, ParserInput extractorInput);
}
