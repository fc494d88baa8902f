package app.core.internal;

// The name a dozen generated messages give their superclass: the repo's protobuf-lite GeneratedMessage.
public abstract class LiteMessage extends GeneratedMessage {

    // parseFrom over the bytes a ByteData holds, checked for required fields like GeneratedMessage.parseFrom.
    public static GeneratedMessage parseFromInternal(GeneratedMessage defaultInstance, ByteData data, ExtensionRegistry extensionRegistry) {
        try {
            return checkMessageInitialized(parsePartialFrom(defaultInstance, data.data, 0, data.data.length, extensionRegistry));
        } catch (Throwable throwable) {
            throw LiteMessage.<RuntimeException>rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
