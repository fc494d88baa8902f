/*
 * Builder seeded with the ConfigMessage21 default instance.
 */
package app.core.internal;

public final class SettingsRequest extends MessageBuilder
    implements
    DynamicMessage {

  public SettingsRequest() {
    super(ConfigMessage21.getDefaultInstance());
  }

  /**
   * The token is ignored; this behaves like the no-argument constructor.
   */
  public SettingsRequest(ConfigMarker token) {
    super(ConfigMessage21.getDefaultInstance());
  }
}
