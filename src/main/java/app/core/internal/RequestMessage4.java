package app.core.internal;

public final class RequestMessage4 extends KeyBuilder
    implements
    DynamicMessage {

  public RequestMessage4() {
    super(ConfigMessage22.getDefaultInstance());
  }
}
