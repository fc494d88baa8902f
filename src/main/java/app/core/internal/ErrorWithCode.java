package app.core.internal;

/** An error that carries an integer code. */
public final class ErrorWithCode extends Placeholder5 {

  /** An error code. */
  public final int code;

  /**
   * Simple constructor.
   *
   * @param code an error code
   */
  public ErrorWithCode(int code) {
    this.code = code;
  }
}
