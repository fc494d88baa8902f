package app.core.internal;

public final class EmptyRequest extends KeyBuilder
    implements
    DynamicMessage {

  public EmptyRequest() {
    super(CrinMessage.getDefaultInstance());
  }
}
