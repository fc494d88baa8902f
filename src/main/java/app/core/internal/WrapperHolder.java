/*
 * Holds one Wrapped reference in a final field set by the constructor.
 */
package app.core.internal;

public final class WrapperHolder {
  public final Wrapped wrapped;

  public WrapperHolder(Wrapped wrapped) {
    this.wrapped = wrapped;
  }
}
