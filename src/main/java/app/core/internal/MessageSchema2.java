/*
 * Adapts AbstractRequestBase messages for an extension schema. canHandle selects them, and
 * readValue looks up an extension by the containing message and field number. The other operations
 * end by throwing null, which raises a NullPointerException on every call.
 */
package app.core.internal;

public final class MessageSchema2 extends AbstractBridge2 {
    @Override
    public final boolean canHandle(TaskSource messageLite) {
        // Only AbstractRequestBase messages qualify. wrap, unwrap and release cast to that type,
        // so any other object throws ClassCastException there.
        return messageLite instanceof AbstractRequestBase;
    }

    @Override
    public final FieldSet wrap(Object obj) {
        FieldSet config = ((AbstractRequestBase) obj).config;
        throw null;
    }

    @Override
    public final FieldSet unwrap(Object obj) {
        AbstractRequestBase request = (AbstractRequestBase) obj;
        throw null;
    }

    @Override
    public final void release(Object obj) {
        FieldSet config = ((AbstractRequestBase) obj).config;
        throw null;
    }

    @Override
    public final Object readValue(ExtensionRegistry extensionRegistryLite, TaskSource messageLite, int i) {
        // The key combines the containing message with field number i, so the same number under
        // different messages gives different keys.
        IdentityKey generatedExtension = new IdentityKey(messageLite, i);
        // Returns whatever the registry's extensions map holds for that key.
        return extensionRegistryLite.extensions.get(generatedExtension);
    }

    @Override
    public final Object decodeValue(Object obj, InputBuffer codedInputStream, Object obj2, ExtensionRegistry extensionRegistryLite, FieldSet fieldSet, Object obj3, UnsafeAccessor unknownFieldSchema) {
        throw null;
    }

    @Override
    public final void writeValue(InputBuffer codedOutputStream, Object obj, ExtensionRegistry extensionRegistryLite, FieldSet fieldSet) {
        throw null;
    }

    @Override
    public final void writeSpan(ByteString byteString, Object obj, ExtensionRegistry extensionRegistryLite, FieldSet fieldSet) {
        throw null;
    }
}
