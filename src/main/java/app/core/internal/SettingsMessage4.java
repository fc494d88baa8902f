/*
 * Builder that starts from ConfigMessage7's shared default instance.
 */
package app.core.internal;

public final class SettingsMessage4 extends MessageBuilder implements DynamicMessage {
  public SettingsMessage4() {
    super(ConfigMessage7.getDefaultInstance());
  }
}
