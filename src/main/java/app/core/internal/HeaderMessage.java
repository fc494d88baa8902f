/*
 * Builder for DeviceInfo, seeded with its shared default instance.
 */
package app.core.internal;

public final class HeaderMessage extends MessageBuilder implements DynamicMessage {
   public HeaderMessage() {
      super(DeviceInfo.getDefaultInstance());
   }
}
