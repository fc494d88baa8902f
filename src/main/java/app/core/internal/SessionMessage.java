/*
 * Builder that starts from StringValueMessage's shared default instance; both constructors start
 * it the same way.
 */
package app.core.internal;

public final class SessionMessage extends MessageBuilder implements DynamicMessage {
  public SessionMessage() {
    super(StringValueMessage.getDefaultInstance());
  }
  public SessionMessage(SessionFactory messageFactory) {
    super(StringValueMessage.getDefaultInstance());
  }
}
