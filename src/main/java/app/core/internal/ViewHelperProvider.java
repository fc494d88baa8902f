/*
 * Provides a signal source object, built on each get call from injected suppliers.
 */
package app.core.internal;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewHelperProvider implements DependencyProvider {
  public final Provider5 containerSupplier;
  public final Provider5 contextSupplier;
  public final Provider5 monitorsSupplier;

  /**
   * The first supplier is accepted but not stored.
   */
  public ViewHelperProvider(
      Provider5 ignoredSupplier,
      Provider5 containerSupplier,
      Provider5 contextSupplier,
      Provider5 monitorsSupplier) {
    this.containerSupplier = containerSupplier;
    this.contextSupplier = contextSupplier;
    this.monitorsSupplier = monitorsSupplier;
  }

  @Override
  public final Object get() {
    ListeningExecutor executor = AppExecutors.cachedExecutor;
    // The shared cached executor is checked before the other inputs are read.
    Preconditions.checkNotNull(executor);
    // The container and monitor suppliers must be a ValueHolder4 and a SetUnion, or the casts
    // throw ClassCastException.
    ViewGroup group = ((ValueHolder4) this.containerSupplier).holder.viewGroup;
    Context context = (Context) this.contextSupplier.get();
    Set set = ((SetUnion) this.monitorsSupplier).get();
    // The signal source built from these is missing from the first commit: the absent stand-in takes its place.
    return new AbsentSignalSource();
  }
}
