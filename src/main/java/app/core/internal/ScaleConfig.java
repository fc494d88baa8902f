/*
 * Holds one float and two ints, fixed at construction, with no checks on their values.
 */
package app.core.internal;

public final class ScaleConfig {
  public final float first;
  public final int second;
  public final int third;

  public ScaleConfig(float first, int second, int third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
