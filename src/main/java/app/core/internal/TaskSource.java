package app.core.internal;

/** A protocol message (protobuf's MessageLite): what a message's schema reads, writes and builds. */
public interface TaskSource {
    /** A new builder of this message's type (protobuf's newBuilderForType). */
    Object getWriter();
}
