package app.core.internal;

/** A protocol message (protobuf's MessageLite): what a message's schema reads, writes and builds. */
public interface TaskSource {
}
