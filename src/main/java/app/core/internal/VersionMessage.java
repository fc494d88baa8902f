/*
 * Protobuf-lite style message holding one int version field, with a shared default instance
 * registered when the class loads. dynamicMethod serves the runtime by methodId: id 1 gives byte
 * 1, id 3 schema info, id 4 a new instance, id 5 a builder and id 6 the default instance. Id 2 and
 * any other id give null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class VersionMessage extends GeneratedMessage
implements ComponentSupplier {
    private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
    private int bitField;
    private int version;

    static {
        GeneratedMessage.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodId,
                                       Object message,
                                       Object messageInfo) {
        switch (methodId - 1) {
            case 0: {
                return (byte)1;
            }
            case 1:
            default: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[3];
                objects[0] = StringDecryptor.decrypt("");
                objects[1] = StringDecryptor.decrypt("");
                // The third schema entry is the ValidStatusPredicate instance, passed as an object
                // after the two strings.
                objects[2] = ValidStatusPredicate.instance;
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        StringDecryptor.decrypt(""),
                        objects
                );
            }
            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new DefaultLite();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
