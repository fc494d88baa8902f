/*
 * Builds a generated message by editing a mutable copy of an immutable default instance and
 * freezing it on build. mergeFrom parses bytes into that copy through the schema SchemaRegistry
 * holds for the message class. buildPartial freezes and hands out that same object, so any later
 * edit first runs ensureMutable. ensureMutable copies the fields into a fresh mutable instance,
 * which leaves the handed-out message unchanged.
 */
package app.core.internal;

import java.io.IOException;
import java.util.Objects;

import app.listeners.StringDecryptor;

public class MessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends MessageBuilder3<MessageType, BuilderType> implements TaskWriter {
    public final GeneratedMessage defaultInstance;
    /**
     * Frozen and shared with callers after buildPartial, so write to it only after ensureMutable.
     */
    public GeneratedMessage message;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        this.message = defaultInstance.newMutableInstance();
    }

    public final TaskSource getDefaultInstanceForType() {
        return this.defaultInstance.getDefaultInstanceForType();
    }

    /**
     * Throws StateException when the frozen result fails isInitialized.
     */
    public final MessageType build() {
        MessageType result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new StateException();
    }

    public MessageType buildPartial() {
        if (!this.message.isMutable()) {
            return (MessageType) this.message;
        }
        GeneratedMessage message = this.message;
        Objects.requireNonNull(message);
        // Freezing through the schema and then through the message makes a second buildPartial
        // take the early return.
        SchemaRegistry.INSTANCE.getSchema(message.getClass()).makeImmutable(message);
        message.makeImmutable();
        return (MessageType) this.message;
    }

    public void copyOnWrite() {
        GeneratedMessage newMessage = this.defaultInstance.newMutableInstance();
        GeneratedMessage oldMessage = this.message;
        SchemaRegistry.INSTANCE.getSchema(newMessage.getClass()).copyFields(newMessage, oldMessage);
        this.message = newMessage;
    }

    public final void ensureMutable() {
        if (!this.message.isMutable()) {
            copyOnWrite();
        }
    }

    @Override
    public final Object clone() {
        // The new builder shares the frozen message, so whichever builder edits next copies it
        // first.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dispatch(5, null, null);
        builder.message = buildPartial();
        return builder;
    }

    public final MessageBuilder mergeFrom(byte[] input, int offset, int length, ExtensionRegistry extensionRegistry) throws PoolException {
        try {
            ensureMutable();
            try {
                // Parses from offset up to offset plus length; offset 10 and length 20 read bytes
                // 10 to 29.
                SchemaRegistry.INSTANCE.getSchema(this.message.getClass()).mergeFromBytes(this.message, input, offset, offset + length, new Envelope(extensionRegistry));
                return this;
            } catch (PoolException e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                // Running past the end of the array is reported as corrupt input.
                throw PoolException.newCorrupt();
            } catch (IOException e) {
                throw new RuntimeException(StringDecryptor.decrypt(""), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased the cast is unchecked, so any throwable leaves as it is.
        throw (T) thrown;
    }
}
