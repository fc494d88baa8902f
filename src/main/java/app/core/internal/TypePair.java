/*
 * Value type pairing two classes. equals compares both classes in order, so (A, B) and (B, A)
 * differ. hashCode hashes the same two fields in the same order, keeping it consistent with
 * equals. toString formats both simple names through UiHelper.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class TypePair {
   public final Class firstType;
   public final Class secondType;

   public TypePair(Class firstType, Class secondType) {
      this.firstType = firstType;
      this.secondType = secondType;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof TypePair)) {
         return false;
      } else {
         other = (TypePair)other;
         // A null firstType or secondType in the other pair is passed as an argument to equals and
         // so gives false. A null field on this pair's own side throws NullPointerException.
         boolean firstEqual = ((TypePair)other).firstType.equals(this.firstType);
         boolean result = false;
         if (!firstEqual) {
            return false;
         } else {
            if (((TypePair)other).secondType.equals(this.secondType)) {
               result = true;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash accepts null elements, so hashing never throws here.
      return Objects.hash(new Object[]{this.firstType, this.secondType});
   }

   @Override
   public final String toString() {
      Class second = this.secondType;
      String firstName = this.firstType.getSimpleName();
      String secondName = second.getSimpleName();
      return UiHelper.formatDecoded("Ux8ADAFOAA0bEQgCGhIIDAABHUgdARkLSUg=", UiHelper.newBuilderFrom(firstName), secondName);
   }
}
