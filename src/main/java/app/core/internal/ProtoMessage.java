/*
 * Builder whose start message is ConfigMessage5's default instance; the ConfigMarker constructor
 * argument is ignored.
 */
package app.core.internal;

public final class ProtoMessage extends MessageBuilder implements DynamicMessage {
  public ProtoMessage() {
    super(ConfigMessage5.getDefaultInstance());
  }

  public ProtoMessage(ConfigMarker options) {
    super(ConfigMessage5.getDefaultInstance());
  }
}
