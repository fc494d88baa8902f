/*
 * Message builder that starts from the default ProfileMessage instance.
 */
package app.core.internal;

public final class EventBuilder
    extends MessageBuilder implements ComponentSupplier {
  public EventBuilder() {
    super(ProfileMessage.getDefaultInstance());
  }
}
