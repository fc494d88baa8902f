/*
 * Base for schema-driven generated messages. A static map holds one default instance per message
 * class. Parsing copies a default instance, merges input into it through the class's MessageCodec
 * from SchemaRegistry, and maps failures to PoolException. Operations such as copy, builder
 * creation, default lookup and the initialization cache go through dynamicMethod with integer
 * codes. memoizedSerializedSize packs a flag in its sign bit and a cached size in its low 31 bits,
 * where all ones means the size is not computed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
        extends BaseMessage<MessageType, BuilderType> {

    private static final Map defaultInstances = new ConcurrentHashMap();
    /**
     * -1 sets both the flag bit and all 31 size bits, so a fresh message reports isImmutable true
     * and has no cached size.
     */
    private int memoizedSerializedSize = -1;
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;

    /**
     * Throws the PoolException produced by StateException.toErrorInfo when the message reports
     * itself uninitialized.
     */
    public static GeneratedMessage checkMessageInitialized(GeneratedMessage message) throws PoolException {
        if (!message.isInitialized()) {
            throw new StateException().toErrorInfo();
        }
        return message;
    }

    /**
     * Reflection failures are unwrapped. A RuntimeException or Error raised by the invoked method
     * is rethrown as is, while any other cause, or an access failure, is wrapped in a
     * RuntimeException.
     */
    public static Object invokeMethod(Method method, Object message, Object... args) {
        try {
            return method.invoke(message, args);
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(StringDecryptor.decrypt(""), e);
        }
        catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(StringDecryptor.decrypt(""), cause);
        }
    }

    /**
     * Clears the flag bit before storing the instance, so a registered default caches its
     * serialized size rather than recomputing it.
     */
    public static void registerDefaultInstance(Class<?> clazz, GeneratedMessage<?, ?> defaultInstance) {
        defaultInstance.clearMemoizedSerializedSize();
        defaultInstances.put(clazz, defaultInstance);
    }

    public static void registerDefault(Class<?> clazz, GeneratedMessage<?, ?> defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }

    public static void register(Class<?> clazz, GeneratedMessage<?, ?> defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }

    public final void clearMemoizedSerializedSize() {
        // Clears only the sign bit and keeps the cached size. For example, -1 becomes
        // Integer.MAX_VALUE, so the flag is off and the size is still not computed.
        memoizedSerializedSize &= Integer.MAX_VALUE;
    }

    public final void markMemoizedSerializedSizeNotSet() {
        // Keeps the sign bit and sets all 31 size bits, which marks the cached size as not
        // computed.
        memoizedSerializedSize = memoizedSerializedSize & Integer.MIN_VALUE | Integer.MAX_VALUE;
    }

    public final boolean isImmutable() {
        return (memoizedSerializedSize & Integer.MIN_VALUE) != 0;
    }

    public abstract Object dynamicMethod(int i, Object obj, Object obj2);

    /**
     * Full parse: the partial parse followed by an initialization check. Checked exceptions escape
     * without being declared.
     */
    public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) {
        try {
            return checkMessageInitialized(parsePartialFrom(defaultInstance, data, extensionRegistry));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Stream parse. It works on a copy obtained with dynamicMethod(4), so the default instance is
     * never mutated. After merging and makeImmutable, checkLastTag(0) requires the stream to end
     * on tag 0, and then initialization is checked. A retryable PoolException is wrapped in a new
     * one. A PoolException found as the cause of an IOException or RuntimeException is rethrown
     * directly.
     */
    public static GeneratedMessage parsePartialFrom(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) {
        try {
            WireReader codedInputStream = data.newCodedInput();
            GeneratedMessage instance = defaultInstance.copy();
            try {
                MessageCodec schema = SchemaRegistry.INSTANCE.getSchema(instance.getClass());
                schema.mergeFromStream(instance, CodedInputBuffer.forInput(codedInputStream), extensionRegistry);
                schema.makeImmutable(instance);
            } catch (PoolException e) {
                if (e.retryable) {
                    throw new PoolException(e);
                }
                throw e;
            } catch (StateException e) {
                throw e.toErrorInfo();
            } catch (IOException e) {
                if (e.getCause() instanceof PoolException) {
                    throw (PoolException) e.getCause();
                }
                throw new PoolException(e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof PoolException) {
                    throw (PoolException) e.getCause();
                }
                throw e;
            }
            try {
                codedInputStream.checkLastTag(0);
            } catch (PoolException e) {
                throw e;
            }
            checkMessageInitialized(instance);
            return instance;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Byte-range parse over input[offset, offset + length). Unlike the stream variant, it checks
     * neither the last tag nor initialization. Reading past the array becomes
     * PoolException.newCorrupt.
     */
    public static GeneratedMessage parsePartialFrom(GeneratedMessage defaultInstance, byte[] input, int offset, int length, ExtensionRegistry extensionRegistry) {
        try {
            GeneratedMessage protoBoolValue = defaultInstance.copy();
            try {
                MessageCodec schema = SchemaRegistry.INSTANCE.getSchema(protoBoolValue.getClass());
                schema.mergeFromBytes(protoBoolValue, input, offset, offset + length, new Envelope(extensionRegistry));
                schema.makeImmutable(protoBoolValue);
                return protoBoolValue;
            } catch (PoolException e) {
                if (e.retryable) {
                    throw new PoolException(e);
                }
                throw e;
            } catch (StateException e) {
                throw e.toErrorInfo();
            } catch (IOException e) {
                if (e.getCause() instanceof PoolException) {
                    throw (PoolException) e.getCause();
                }
                throw new PoolException(e);
            } catch (IndexOutOfBoundsException e) {
                throw PoolException.newCorrupt();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static GeneratedMessage parseMessage(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static GeneratedMessage parsePartial(GeneratedMessage defaultInstance, byte[] input, int offset, int length, ExtensionRegistry extensionRegistry) {
        return parsePartialFrom(defaultInstance, input, offset, length, extensionRegistry);
    }

    /**
     * Resolution order: the map first, then class initialization with Class.forName(..., true,
     * ...) so the class's static initializer can register itself, and finally a bare instance from
     * UnsafeUtil asked for its default with dynamicMethod(6). The last route caches the result; a
     * null result throws IllegalStateException.
     */
    public static GeneratedMessage getDefaultInstance(Class<?> cls) {
        Map map = defaultInstances;
        GeneratedMessage defaultInstance = (GeneratedMessage) map.get(cls);
        if (defaultInstance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(StringDecryptor.decrypt(""), e);
            }
            defaultInstance = (GeneratedMessage) map.get(cls);
        }
        if (defaultInstance == null) {
            defaultInstance = (GeneratedMessage) ((GeneratedMessage) UnsafeUtil.allocateInstance(cls)).dynamicMethod(6, null, null);
            if (defaultInstance == null) {
                throw new IllegalStateException();
            }
            map.put(cls, defaultInstance);
        }
        return defaultInstance;
    }

    /**
     * New capacity doubles the current size, or is 10 when the list is empty. For example, size 0
     * gives 10 and size 7 gives 14.
     */
    public static IntList grow(IntList intList) {
        IntArrayList arrayList = (IntArrayList) intList;
        int i = arrayList.size;
        return arrayList.mutableCopyWithCapacity(i == 0 ? 10 : i + i);
    }

    public static LongList growLongs(LongList longList) {
        LongList arrayList = longList;
        int i = arrayList.size;
        return arrayList.mutableCopyWithCapacity(i == 0 ? 10 : i + i);
    }

    public static ModifiableList growList(ModifiableList modifiableList) {
        int size = modifiableList.size();
        return modifiableList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize;
        // With the flag bit set, the size is recomputed on every call and never cached. Otherwise,
        // low bits equal to Integer.MAX_VALUE trigger one computation, which is stored while the
        // flag bit is kept. A negative size from the schema throws.
        if (isImmutable()) {
            serializedSize = SchemaRegistry.INSTANCE.getSchema(getClass()).getSerializedSize(this);
            if (serializedSize < 0) {
                throw new IllegalStateException(UiHelper.appendDecodedInt("", new StringBuilder(), serializedSize));
            }
        } else {
            serializedSize = memoizedSerializedSize & Integer.MAX_VALUE;
            if (serializedSize == Integer.MAX_VALUE) {
                serializedSize = SchemaRegistry.INSTANCE.getSchema(getClass()).getSerializedSize(this);
                if (serializedSize < 0) {
                    throw new IllegalStateException(UiHelper.appendDecodedInt("", new StringBuilder(), serializedSize));
                }
                memoizedSerializedSize = memoizedSerializedSize & Integer.MIN_VALUE | serializedSize;
            }
        }
        return serializedSize;
    }

    @Override
    public final TaskSource getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(6, null, null);
    }

    public final boolean isInitialized() {
        // dynamicMethod(1) yields a cached byte. 1 means known initialized and 0 means known
        // uninitialized. Any other value runs the schema check, and dynamicMethod(2) is then
        // called with this on success or null on failure to record the outcome.
        byte byteValue = (Byte) dynamicMethod(1, null, null);
        if (byteValue != 1) {
            if (byteValue == 0) {
                return false;
            }
            Class<?> cls = getClass();
            boolean isInitialized = SchemaRegistry.INSTANCE.getSchema(cls).isInitialized(this);
            dynamicMethod(2, isInitialized ? this : null, null);
            return isInitialized;
        }
        return true;
    }

    @Override
    public final CloneableMessageType newBuilderForType() {
        return (MessageBuilder) dynamicMethod(5, null, null);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5, null, null);
    }

    public final MessageBuilder newBuilderInstance() {
        return createBuilder();
    }

    public final MessageBuilder newBuilderInternal() {
        return createBuilder();
    }

    public static ModifiableList mutableCopy(ModifiableList list) {
        return growList(list);
    }

    public static IntList mutableCopy(IntList list) {
        return grow(list);
    }

    public static ModifiableList mutableCopyOf(ModifiableList list) {
        return growList(list);
    }

    public final MessageBuilder toBuilder() {
        // A builder whose default instance already equals this message is returned as is.
        // Otherwise, this message's fields are copied into the builder's message, and copyOnWrite
        // is called first when that message's flag bit is clear.
        MessageBuilder builder = (MessageBuilder) dynamicMethod(5, null, null);
        if (!builder.defaultInstance.equals(this)) {
            if (!builder.message.isImmutable()) {
                builder.copyOnWrite();
            }
            GeneratedMessage copy = builder.message;
            SchemaRegistry.INSTANCE.getSchema(copy.getClass()).copyFields(copy, this);
        }
        return builder;
    }

    /** The message in its wire form. */
    public final byte[] toByteArray() {
        // The writer is sized to the serialized length. flushBuffer must run before the stream is
        // read so that bytes still held by the writer are included.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedProtoWriter writer = new BufferedProtoWriter(bytes, getSerializedSize());
        writeTo(writer);
        writer.flushBuffer();
        return bytes.toByteArray();
    }

    /** The encoded message as a ByteString (protobuf's toByteString). */
    public final ByteString toByteString() {
        byte[] bytes = toByteArray();
        return ByteString.copyFrom(bytes, 0, bytes.length);
    }

    public final void writeTo(WireOutputStream output) {
        MessageCodec schema = SchemaRegistry.INSTANCE.getSchema(getClass());
        // The output's existing GroupWriter is reused when present; otherwise a new one wraps the
        // output.
        GroupWriter writer = output.output;
        schema.writeUnknownFields(this, writer == null ? new GroupWriter(output) : writer);
    }

    @Override
    public final int getSerializedSize(MessageCodec schema) {
        if (isImmutable()) {
            int serializedSize = schema.getSerializedSize(this);
            if (serializedSize < 0) {
                throw new IllegalStateException(UiHelper.appendDecodedInt("", new StringBuilder(), serializedSize));
            }
            return serializedSize;
        }
        int serializedSize = memoizedSerializedSize & Integer.MAX_VALUE;
        if (serializedSize == Integer.MAX_VALUE) {
            int computedSize = schema.getSerializedSize(this);
            if (computedSize < 0) {
                throw new IllegalStateException(UiHelper.appendDecodedInt("", new StringBuilder(), computedSize));
            }
            memoizedSerializedSize = memoizedSerializedSize & Integer.MIN_VALUE | computedSize;
            return computedSize;
        }
        return serializedSize;
    }

    public final boolean isMutable() {
        return isImmutable();
    }

    public final GeneratedMessage newMutableInstance() {
        return copy();
    }

    public final void makeImmutable() {
        clearMemoizedSerializedSize();
    }

    public final Object dispatch(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    public static GeneratedMessage checkInitialized(GeneratedMessage message) throws PoolException {
        return checkMessageInitialized(message);
    }

    public final GeneratedMessage copy() {
        return (GeneratedMessage) dynamicMethod(4, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is equal. Null or a different runtime class is unequal. Otherwise the schema
        // compares the two messages field by field.
        if (this != obj) {
            if (obj != null) {
                if (getClass() == obj.getClass()) {
                    Class<?> cls = getClass();
                    return SchemaRegistry.INSTANCE.getSchema(cls).equalsFields(this, (GeneratedMessage) obj);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the flag bit clear, the hash is cached in memoizedSize, and 0 means not yet
        // computed, so a true hash of 0 is recomputed on each call. With the flag bit set, it is
        // always recomputed.
        if (!isImmutable()) {
            int i = this.memoizedSize;
            if (i == 0) {
                i = SchemaRegistry.INSTANCE.getSchema(getClass()).hashFields(this);
                this.memoizedSize = i;
            }
            return i;
        }
        return SchemaRegistry.INSTANCE.getSchema(getClass()).hashFields(this);
    }

    @Override
    public final String toString() {
        // Output is a prefix, then Object.toString (class name and identity hash), then the
        // TextFormat rendering of the fields at indent level 0.
        String obj = super.toString();
        char[] cArr = TextFormat.INDENT_CHARS;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt(""));
        stringBuilder.append(obj);
        TextFormat.printTo(this, stringBuilder, 0);
        return stringBuilder.toString();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
