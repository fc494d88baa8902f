/*
 * Supplies Collections.emptySet(), a shared immutable empty set, on every get call.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

/** Provides an empty set. */
public class EmptySetProvider implements DependencyProvider {
  public EmptySetProvider(ConfigSnapshot config) {}

  @Override
  public Object get() {
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set);
    return set;
  }
}
