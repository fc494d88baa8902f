/*
 * Holds a zero constant; its static block also reads fields of ConstantsHolder and StatusHolder
 * when this class initializes.
 */
package app.core.internal;

public final class Constants3 {
   public static final int NONE;

   static {
      NONE = 0;
      int value = ConstantsHolder.VALUE;
      StatusHolder status = StatusHolder.INSTANCE;
   }
}
