/*
 * ApiException subtype that can be built empty or around a cause.
 */
package app.core.internal;

public class BridgeException2 extends ApiException {
  public BridgeException2() {
    super();
  }

  public BridgeException2(Throwable cause) {
    super(cause);
  }
}
