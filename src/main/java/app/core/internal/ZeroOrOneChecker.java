/*
 * Accepts only codes 0 and 1; every other int fails, negatives included.
 */
package app.core.internal;

public final class ZeroOrOneChecker implements CodeFilter {
  public static final CodeFilter INSTANCE = new ZeroOrOneChecker();

  @Override
  public final boolean isValid(int code) {
    return code == 0 || code == 1;
  }
}
