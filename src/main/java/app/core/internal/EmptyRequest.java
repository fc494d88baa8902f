/*
 * Message builder seeded with the CrinMessage default instance.
 */
package app.core.internal;

public final class EmptyRequest extends MessageBuilder
    implements
    DynamicMessage {

  public EmptyRequest() {
    super(CrinMessage.getDefaultInstance());
  }
}
