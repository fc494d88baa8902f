/*
 * Gathers extras from incoming bundles into one shared Bundle and, after each merge, has
 * registered listeners run onDismiss through dispatch.
 */
package app.core.internal;

import android.os.Bundle;

import java.util.Set;

import ads.appopen.FullScreenCallback;

public final class BundleCollector extends ExecutorRegistry implements BundleListener {
   public final Bundle extras = new Bundle();

   public BundleCollector(Set listeners) {
      super(listeners);
   }

   public final synchronized void onBundle(String key, Bundle bundle) {
      // synchronized keeps concurrent merges from interleaving; a later key overwrites an earlier
      // one.
      this.extras.putAll(bundle);
      this.dispatch(listener -> ((FullScreenCallback) listener).onDismiss());
   }
}
