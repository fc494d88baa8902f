/*
 * MessageBuilder based on ProtoMessage3.getInstance(). The marker constructor ignores its
 * argument.
 */
package app.core.internal;

public final class DefaultSettings6 extends MessageBuilder implements DynamicMessage  {
   public DefaultSettings6() {
      super(ProtoMessage3.getInstance());
   }

   public DefaultSettings6(ReservedHolderB marker) {
      this();
   }
}
