package app.tier;

public class Tier {

  public static final Tier ZERO = new Tier(0, false);
  public static final Tier ONE = new Tier(1, true);
  public static final Tier TWO = new Tier(2, false);
  public static final Tier THREE = new Tier(3, true);
  public static final Tier FOUR = new Tier(4, false);
  public static final Tier FIVE = new Tier(5, true);
  public static final Tier SIX = new Tier(6, false);
  public static final Tier SEVEN = new Tier(7, true);
  public static final Tier EIGHT = new Tier(8, false);
  public static final Tier NINE = new Tier(9, true);
  public static final Tier TEN = new Tier(10, false);
  public static final Tier TEN_FLAGGED = new Tier(10, true);

  /**
   * next() indexes this array by level, so each entry must sit at the index equal to its level.
   */
  public static final Tier[] VALUES = {
      ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, TEN_FLAGGED
  };

  public final int level;
  public final boolean flagged;

  public Tier(int level, boolean flagged) {
    this.level = level;
    this.flagged = flagged;
  }

  // Lower level wins; on equal levels only an unflagged tier (or NINE) counts.
  public boolean precedes(Tier other) {
    // NINE is compared by identity; a new Tier(9, true) is not treated like it.
    return level < other.level || ((!flagged || NINE == this) && level == other.level);
  }

  // A flagged tier falls back to the entry below it if that one is unflagged, else to ZERO.
  public Tier next() {
    // Unflagged tiers return themselves. THREE gives TWO; TEN_FLAGGED gives ZERO, since NINE is
    // flagged.
    return flagged ? !VALUES[level - 1].flagged ? VALUES[level - 1] : ZERO : this;
  }
}
