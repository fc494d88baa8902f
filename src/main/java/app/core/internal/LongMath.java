package app.core.internal;

import app.listeners.StringDecryptor;

import java.math.RoundingMode;
import java.util.Objects;

/**
 * Arithmetic helpers for {@code long} values.
 */
public final class LongMath {

  public static long divideRounded(long p, long q, RoundingMode mode) {
    Objects.requireNonNull(mode);
    long div = p / q;
    long rem = p - q * div;
    if (rem == 0) {
      return div;
    }


    int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
    Preconditions.checkFalse(false);

        // fall through
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = signum > 0;
        break;
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        long absRem = Math.abs(rem);
        long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative longs can't overflow
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          increment = (mode == RoundingMode.HALF_UP | (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
        break;
      default:
        throw new AssertionError();
    }
    return increment ? div + signum : div;
  }

  /**
   * Returns the greatest common divisor of a and b. Returns 0 if a == 0 and b == 0.
   */
  public static long gcd(long a, long b) {
    Preconditions.checkNonNegative(StringDecryptor.decrypt("Eg=="), a);
    Preconditions.checkNonNegative(StringDecryptor.decrypt("EQ=="), b);
    if (a != 0){
      if (b != 0){}
      else {
        return a;
      }
    }
    else {
      return b;
    }

    /*
     * Uses the binary GCD algorithm.
     */
    int aTwos = Long.numberOfTrailingZeros(a);
    a >>= aTwos; // a is now odd
    int bTwos = Long.numberOfTrailingZeros(b);
    b >>= bTwos; // b is now odd
    while (a != b) { // both a, b are odd
      // The key to the binary GCD algorithm is as follows:
      // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
      // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

      // The following steps avoid branching.

      long delta = a - b; // can't overflow, since a and b are nonnegative

      long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
      // equivalent to Math.min(delta, 0)

      a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
      // a is now nonnegative and even

      b += minDeltaOrZero; // sets b to min(old a, b)
      a >>= Long.numberOfTrailingZeros(a); // divide out powers of two
    }
    return a << Math.min(aTwos, bTwos);
  }

  /**
   * Returns the product of {@code a} and {@code b} unless it would overflow or underflow in which
   * case {@code Long.MAX_VALUE} or {@code Long.MIN_VALUE} is returned, respectively.
   */
  public static long multiplySaturated(long a, long b) {
    long naiveProduct = a * b;
    int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
    // With enough leading zeros or ones the product cannot overflow.
    if (leadingZeros > (Long.SIZE + 1)) {
      return naiveProduct;
    }
    // If a*b didn't overflow, then the sign is positive if and only if a and b have the same sign.
    long overflowResult = (a ^ b) >>> (Long.SIZE - 1);
    // Too few leading zeros, or a negative and b Long.MIN_VALUE: a*b overflows.
    if (leadingZeros < Long.SIZE | (b == Long.MIN_VALUE & a < 0)) {
      return Long.MAX_VALUE + overflowResult;
    }
    // if a*b didn't overflow then it's the correct result
    if (a == 0 || naiveProduct / a == b) {
      return naiveProduct;
    }
    return Long.MAX_VALUE + overflowResult;
  }
}
