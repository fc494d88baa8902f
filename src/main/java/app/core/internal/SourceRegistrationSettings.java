/*
 * A generated-message type with two enum fields, source type and destination type, whose presence
 * is tracked in bitField0. dynamicMethod answers the runtime's requests for initialization status,
 * field layout, new instances, builders and the shared default instance. The static setters store
 * the value minus one and set a presence bit. The getters map the stored number back through the
 * enum helpers.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SourceRegistrationSettings extends GeneratedMessage implements DynamicMessage {
    /**
     * Bit 0 marks sourceType as set and bit 1 marks destinationType as set.
     */
    private int bitField0;
    private int destinationType;
    private int sourceType;
    private static final SourceRegistrationSettings DEFAULT_INSTANCE = new SourceRegistrationSettings();


    static {
        GeneratedMessage.registerDefaultInstance(SourceRegistrationSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op is shifted down by one. op 1 reports initialized, op 3 gives the field layout, op 4 a
        // new message, op 5 a builder and op 6 the default instance. op 2 and any other op return
        // null.
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                EnumVerifier2 sourceTypeVerifier = EnumVerifier2.INSTANCE;
                EnumVerifier destinationTypeVerifier = EnumVerifier.INSTANCE;
                // Lists the two fields with their verifiers, so only values accepted by each
                // verifier are treated as known enum numbers.
                Object[] info = new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), sourceTypeVerifier,
                        StringDecryptor.decrypt(""), destinationTypeVerifier};
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), info);
            }
            case 3: {
                return new SourceRegistrationSettings();
            }
            case 4: {
                return new MessageBuilder2(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SourceRegistrationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SourceRegistrationSettings() {
    }

    public static SourceRegistrationSettings getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSourceType(SourceRegistrationSettings settings, int sourceTypeValue) {
        // The stored number is one less than the argument. For example, setSourceType(s, 3) stores
        // 2 and sets bit 0, so hasSourceType becomes true.
        settings.sourceType = sourceTypeValue - 1;
        settings.bitField0 = settings.bitField0 | 0b1;
    }

    public static void setDestinationType(SourceRegistrationSettings settings, int destinationTypeValue) {
        settings.destinationType = destinationTypeValue - 1;
        settings.bitField0 = settings.bitField0 | 0b10;
    }

    public final boolean hasDestinationType() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasSourceType() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getDestinationType() {
        // When forNumber returns 0, the getter returns 1 instead, so callers never receive 0 from
        // it.
        int destinationTypeValue = DestinationTypes.forNumber(this.destinationType);
        if (destinationTypeValue == 0) {
            return 1;
        }
        return destinationTypeValue;
    }

    public final int getSourceType() {
        int sourceTypeValue = SourceTypes.forNumber(this.sourceType);
        if (sourceTypeValue == 0) {
            return 1;
        }
        return sourceTypeValue;
    }

}
