/*
 * Builder that starts from KindCountMessage's shared default instance; both constructors start it
 * the same way.
 */
package app.core.internal;

public final class OptionsMessage extends MessageBuilder implements DynamicMessage {
  public OptionsMessage() {
    super(KindCountMessage.getDefaultInstance());
  }
  public OptionsMessage(ConfigMarker optionsFactory) {
    super(KindCountMessage.getDefaultInstance());
  }
}
