/*
 * Builder bound to MessageDefaults.getDefault(); both constructors produce the same state, and the
 * ConfigMarker argument is ignored.
 */
package app.core.internal;

public final class DefaultMessage2 extends MessageBuilder
    implements ComponentSupplier {
  public DefaultMessage2() {
    super(MessageDefaults.getDefault());
  }

  public DefaultMessage2(
      @SuppressWarnings("unused") ConfigMarker unused) {
    super(MessageDefaults.getDefault());
  }
}
