package app.core.internal;

/** A message builder as MessageSchema uses it (protobuf's MessageLite.Builder): builds the message. */
public interface TaskWriter {
    Object build();
}
