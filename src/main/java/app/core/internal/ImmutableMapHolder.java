/*
 * Base for providers that keep a read-only view of a provider map.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Map;

public abstract class ImmutableMapHolder implements Provider5 {
   public final Map providers;

   public ImmutableMapHolder(Map providers) {
      // unmodifiableMap wraps without copying, so later changes to the caller's map still show
      // through.
      this.providers = Collections.unmodifiableMap(providers);
   }
}
