/*
 * Tests whether a double holds a whole number.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class MathUtils {
   public static final int ZERO;

   static {
      ZERO = 0;
      Math.log(2.0D);
   }

   /**
    * NaN and infinities give false and zero gives true. Otherwise the significand gets its
    * implicit leading bit, and the fraction bits in use, 52 minus trailing zeros, must not exceed
    * the exponent. Example: 6.0 uses 1 fraction bit with exponent 2, so true; 2.5 uses 2 with
    * exponent 1, so false.
    */
   public static boolean isExactInt(double value) {
      boolean finite = ErrorReporter.isFinite(value);
      boolean result = true;
      if (finite) {
         if (value == 0.0D) {
            return result;
         }

         ErrorReporter.checkArgument(ErrorReporter.isFinite(value), StringDecryptor.decrypt(""));
         int exponent = Math.getExponent(value);
         long bits = Double.doubleToRawLongBits(value);
         long significand = 4503599627370495L & bits;
         long normalized;
         // Subnormals have no implicit bit; their exponent is so low that the test below never
         // passes.
         if (exponent == -1023) {
            normalized = significand + significand;
         } else {
            normalized = significand | 0x10000000000000L;
         }

         int trailingZeros = Long.numberOfTrailingZeros(normalized);
         if (52 - trailingZeros <= Math.getExponent(value)) {
            return result;
         }
      }

      return false;
   }
}
