package app.core.internal;

public final class StatusBuilder extends MessageBuilder implements ComponentSupplier {
  public StatusBuilder() {
    super(RequestConfig2.getDefaultInstance());
  }
}
