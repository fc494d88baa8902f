package app.core.internal;

/** Builder of {@link FlagMessage} messages. */
public final class FlagMessageBuilder extends MessageBuilder implements DynamicMessage {
    public FlagMessageBuilder(ConfigMarker access) {
        super(FlagMessage.getDefaultInstance());
    }
}
