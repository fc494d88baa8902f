package app.metadata.parcel;

/** The owner of a pending result: ResultCallback completes it or fails it with an ErrorInfo. */
public interface Completer {
    void complete();

    void fail(ErrorInfo error);
}
