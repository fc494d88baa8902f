/*
 * Defines fixed option constants, each holding an ordinal plus visibility and deprecation flags;
 * the public constructor allows more instances.
 */
package app.tier;

public class Option {

  public static final Option DEFAULT = new Option(0, true, false);
  @Deprecated
  public static final Option LEGACY = new Option(1, true, true);
  /**
   * The only constant here that is not visible.
   */
  public static final Option DISABLED = new Option(2, false, false);
  public static final Option ENABLED = new Option(3, true, false);
  public static final Option FORCED = new Option(4, true, false);

  /**
   * Kept in ordinal order, so VALUES[o].ordinal equals o for every constant listed.
   */
  public static final Option[] VALUES = {
      DEFAULT, LEGACY, DISABLED, ENABLED, FORCED
  };

  public final int ordinal;
  public final boolean visible;
  public final boolean deprecated;

  public Option(int ordinal, boolean visible, boolean deprecated) {
    this.ordinal = ordinal;
    this.visible = visible;
    this.deprecated = deprecated;
  }
}
