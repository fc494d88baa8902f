/*
 * Message builder seeded with the ConfigMessage22 default instance.
 */
package app.core.internal;

public final class RequestMessage4 extends MessageBuilder
    implements
    DynamicMessage {

  public RequestMessage4() {
    super(ConfigMessage22.getDefaultInstance());
  }
}
