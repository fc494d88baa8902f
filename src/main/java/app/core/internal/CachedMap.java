/*
 * Keeps a mutable map and, on first request, a synchronized read-only snapshot copied from it.
 * Later changes to map are not seen by that cached snapshot.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CachedMap {
   @Nullable
   public Map unmodifiableMap;
   public final Map map = new HashMap();

   public final synchronized Map getUnmodifiableMap() {
      if (this.unmodifiableMap == null) {
         Map source = this.map;
         this.unmodifiableMap = Collections.unmodifiableMap(new HashMap(source));
      }

      return this.unmodifiableMap;
   }
}
