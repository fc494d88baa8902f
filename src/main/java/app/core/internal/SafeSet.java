/*
 * Abstract set routing removeAll through Futures.removeAllFrom and making retainAll reject a null
 * collection with NullPointerException.
 */
package app.core.internal;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class SafeSet extends AbstractSet {


  @Override
  public boolean removeAll(Collection c) {
    return Futures.removeAllFrom(this, c);
  }


  @Override
  public boolean retainAll(Collection c) {
    Objects.requireNonNull(c);
    return super.retainAll(c);
  }
}
