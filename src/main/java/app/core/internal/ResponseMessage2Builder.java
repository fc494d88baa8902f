package app.core.internal;

public final class ResponseMessage2Builder extends MessageBuilder implements DynamicMessage {
    public ResponseMessage2Builder() {
        super(ResponseMessage2.getDefaultInstance());
    }
}
