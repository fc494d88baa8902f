/*
 * Supplies an immutable set of at most one string. It holds a single StringDecryptor value when
 * the RequiredProvider's config has a non-null extra, and is empty otherwise.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Collections;
import java.util.Set;

public final class SetProvider implements Provider5 {
   public final Provider5 provider;

   public SetProvider(Provider5 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Set set;
      if (((RequiredProvider)this.provider).getConfig().extra != null) {
         set = Collections.singleton(StringDecryptor.decrypt(""));
      } else {
         set = Collections.emptySet();
      }

      Preconditions.checkNotNull(set);
      return set;
   }
}
