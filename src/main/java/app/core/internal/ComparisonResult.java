/*
 * Undecided state of a chained comparison: each compare method maps its arguments' order to LESS,
 * EQUAL or GREATER through fromSign, while sign reports 0.
 */
package app.core.internal;

import java.util.Comparator;

public final class ComparisonResult extends ComparisonResult2 {
   public static final ComparisonResult2 fromSign(int sign) {
      return sign < 0 ? ComparisonResult2.LESS : sign > 0 ? ComparisonResult2.GREATER : ComparisonResult2.EQUAL;
   }

   @Override
   public final int sign() {
      return 0;
   }

   @Override
   public final ComparisonResult2 compareInts(int left, int right) {
      return fromSign(left < right ? -1 : left > right ? 1 : 0);
   }

   @Override
   public final ComparisonResult2 compareObjects(Object left, Object right, Comparator comparator) {
      return fromSign(comparator.compare(left, right));
   }

   @Override
   public final ComparisonResult2 compareBooleans(boolean left, boolean right) {
      // false sorts before true, so compareBooleans(false, true) gives LESS; the reversed variant
      // swaps the roles and the same call gives GREATER.
      return fromSign(left == right ? 0 : !left ? -1 : 1);
   }

   @Override
   public final ComparisonResult2 compareBooleansReversed(boolean left, boolean right) {
      return fromSign(right == left ? 0 : !right ? -1 : 1);
   }
}
