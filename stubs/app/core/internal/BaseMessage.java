// Replacement for protobuf-lite's AbstractMessageLite, renamed into this package by the app's build: the base of every message (size, default instance, builder).
package app.core.internal;

import java.util.List;
import java.util.Objects;

public abstract class BaseMessage<MessageType extends BaseMessage<MessageType, BuilderType>,
        BuilderType extends MessageBuilder3<MessageType, BuilderType>> implements TaskSource, ComponentSupplier {
    /** Memoized hash code (0 = not computed). */
    public int memoizedSize;

    public abstract int getSerializedSize();

    public abstract int getSerializedSize(MessageCodec schema);

    public abstract CloneableMessageType newBuilderForType();

    /** A new builder of this message's type (MessageSchema builds a prototype's new instance with it). */
    @Override
    public Object getWriter() {
        return newBuilderForType();
    }

    /** The encoded size of this message as the given schema counts it (what a writer puts before the message). */
    public int mergeFrom(MessageCodec schema) {
        return getSerializedSize(schema);
    }

    /** Adds every value to a repeated field's list; a null value is refused. */
    public static void addAllTo(Iterable values, List list) {
        for (Object value : values) {
            list.add(Objects.requireNonNull(value));
        }
    }
}
