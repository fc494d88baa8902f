/*
 * Message builder that starts from the default StatusMessage2 instance.
 */
package app.core.internal;

public final class FlagsBuilder
    extends MessageBuilder implements ComponentSupplier {

  public FlagsBuilder() {
    super(StatusMessage2.getDefaultInstance());
  }
}
