package app.core.internal;

public final class ResponseMessage extends MessageBuilder implements DynamicMessage {
   public ResponseMessage() {
      super(ClientInfo.getDefaultInstance());
   }
}
