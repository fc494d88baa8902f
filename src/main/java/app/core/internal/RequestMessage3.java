/*
 * Message type with two byte-string fields, target and location, which both start as
 * ByteString.EMPTY. A bit field records which setters have run. A default instance is created and
 * registered with GeneratedMessage at class load, and builders are DefaultSettings4 instances made
 * from it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class RequestMessage3 extends GeneratedMessage implements ComponentSupplier {
    private static final RequestMessage3 DEFAULT_INSTANCE;

    /**
     * Presence bits: setLocation sets 1 and setTarget sets 2, so after both setters bitField is 3.
     */
    private int bitField;

    private ByteString target;

    private ByteString location;

    /**
     * Starts at 2 and is returned by request 1 until a default-branch request overwrites it with 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    public RequestMessage3() {
        ByteString byteString = ByteString.EMPTY;
        target = byteString;
        location = byteString;
    }

    public static void setTarget(RequestMessage3 request,
            ByteString value
    ) {
        request.bitField |= 2;
        request.target = value;
    }

    public static void setLocation(RequestMessage3 request,
            ByteString value
    ) {
        request.bitField |= 1;
        request.location = value;
    }

    // Answers the message runtime's requests, selected by methodToCall.
    @Override
    public final Object dynamicMethod(int methodToCall,
            Object arg0,
            Object arg1
    ) {
        switch (methodToCall - 1) {
        case 0:
            return memoizedIsInitialized;
        default:
            // Reached by request 2 and by any value outside 1 to 6. A null arg0 stores 0; anything
            // else stores 1.
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        case 2:
            Object[] args = {
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            };
            RequestMessage3 defaultInstance = DEFAULT_INSTANCE;
            String info = StringDecryptor.decrypt("");
            return new MessageSchemaInfo(
                    defaultInstance,
                    info,
                    args
            );
        case 3:
            return new RequestMessage3();
        case 4:
            return new DefaultSettings4(null);
        case 5:
            return DEFAULT_INSTANCE;
        }
    }

    public static DefaultSettings4 newBuilder() {
        return (DefaultSettings4) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RequestMessage3 request = new RequestMessage3();
        DEFAULT_INSTANCE = request;
        GeneratedMessage.registerDefaultInstance(
                RequestMessage3.class,
                request
        );
    }
}
