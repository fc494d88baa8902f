/*
 * Immutable major, minor and patch triple; its keys are 0, 1 and 2 in base 36, giving "0", "1" and
 * "2".
 */
package app.core.internal;

public final class VersionInfo2 {
  public static final String KEY_MAJOR = Integer.toString(0, 36);
  public static final String KEY_MINOR = Integer.toString(1, 36);
  public static final String KEY_PATCH = Integer.toString(2, 36);
  public final int major;
  public final int minor;
  public final int patch;

  public VersionInfo2(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }
}
