/*
 * Maps an ArrayList to a StringListWriter, or to null when the list is empty, through one shared
 * instance that keeps no state.
 */
package app.core.internal;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Transformer {
   public static final NonEmptyListMapper INSTANCE = new NonEmptyListMapper();

   @Override
   public final Object apply(Object input) {
      // Input that is not an ArrayList throws ClassCastException, and null input throws
      // NullPointerException at isEmpty.
      ArrayList list = (ArrayList)input;
      Object result;
      if(list.isEmpty()) {
         result = null;
      } else {
         result = new StringListWriter(list);
      }

      return result;
   }
}
