/*
 * Set view that hands its delegate set directly to ExecutorRegistry's constructor.
 */
package app.core.internal;

import java.util.Set;

public final class ImmutableSetView extends ExecutorRegistry {
  public ImmutableSetView(Set delegate) {
    super(delegate);
  }
}
