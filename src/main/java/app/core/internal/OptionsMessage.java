package app.core.internal;

public final class OptionsMessage extends MessageBuilder implements DynamicMessage {
  public OptionsMessage() {
    super(KindCountMessage.getDefaultInstance());
  }
  public OptionsMessage(OptionsFactory optionsFactory) {
    super(KindCountMessage.getDefaultInstance());
  }
}
