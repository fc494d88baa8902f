package app.core.internal;

/** A string paired with an index. */
public final class IndexedValue {

  public static final String firstKey = Integer.toString(0, 36);
  public static final String secondKey = Integer.toString(1, 36);

  /** The string. */
  public final String value;

  /** The index. */
  public final int index;

  /**
   * Creates a new indexed string.
   *
   * @param value The string
   * @param index The index
   */
  public IndexedValue(String value, int index) {
    this.value = value;
    this.index = index;
  }
}
