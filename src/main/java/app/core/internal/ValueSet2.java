/*
 * ExecutorRegistry over a given Set, adding one mutable enabled flag.
 */
package app.core.internal;

import java.util.Set;

public final class ValueSet2 extends ExecutorRegistry {
   public boolean enabled;

   public ValueSet2(final Set set) {
      super(set);
   }
}
