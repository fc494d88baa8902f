/*
 * Builder for StringFieldMessage, seeded with its shared default instance.
 */
package app.core.internal;

public final class EventMessage extends MessageBuilder implements DynamicMessage {
   public EventMessage() {
      super(StringFieldMessage.getDefaultInstance());
   }
}
