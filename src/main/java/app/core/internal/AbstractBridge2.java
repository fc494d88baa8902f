package app.core.internal;

/** Protobuf's extension schema: reads, writes and holds the extension fields of the messages it handles (MessageSchema's helper). */
public abstract class AbstractBridge2 {
    public abstract boolean canHandle(TaskSource message);

    public abstract FieldSet wrap(Object message);

    public abstract FieldSet unwrap(Object message);

    public abstract void release(Object message);

    public abstract Object readValue(ExtensionRegistry registry, TaskSource defaultInstance, int number);

    public abstract Object decodeValue(Object message, InputBuffer input, Object extension, ExtensionRegistry registry,
            FieldSet extensions, Object unknownFields, UnsafeAccessor unknownFieldSchema);

    public abstract void writeValue(InputBuffer input, Object extension, ExtensionRegistry registry, FieldSet extensions);

    public abstract void writeSpan(ByteString data, Object extension, ExtensionRegistry registry, FieldSet extensions);
}
