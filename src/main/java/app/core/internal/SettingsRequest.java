package app.core.internal;

public final class SettingsRequest extends KeyBuilder
    implements
    DynamicMessage {

  public SettingsRequest() {
    super(ConfigMessage21.getDefaultInstance());
  }

  public SettingsRequest(BuilderToken token) {
    super(ConfigMessage21.getDefaultInstance());
  }
}
