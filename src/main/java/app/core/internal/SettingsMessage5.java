/*
 * Builder whose start message is RequestMessage2's default instance, with nothing added.
 */
package app.core.internal;

public final class SettingsMessage5 extends MessageBuilder implements DynamicMessage {
  public SettingsMessage5() {
    super(RequestMessage2.getDefaultInstance());
  }
}
