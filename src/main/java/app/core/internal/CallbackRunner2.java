/*
 * Runnable that hands the stored value to the stored ReportSender through sendReport, always
 * passing null as the second argument.
 */
package app.core.internal;

public final class CallbackRunner2 implements Runnable {
  public final ReportSender callback;
  public final String value;

  public CallbackRunner2(ReportSender callback, String value) {
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final void run() {
    this.callback.sendReport(this.value, null);
  }
}
