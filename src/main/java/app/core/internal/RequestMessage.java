package app.core.internal;

public final class RequestMessage extends MessageBuilder implements DynamicMessage {
   public RequestMessage() {
      super(ProtoMessageDeprecated.getDefaultInstance());
   }
}
