/*
 * Carries a ComponentRegistry2 and a Callback together as one value; both references are fixed at
 * construction.
 */
package app.core.internal;

import ads.banner.internal.Callback;

public final class PairHolder2 {
  public final ComponentRegistry2 registry;
  public final Callback callback;

  public PairHolder2(ComponentRegistry2 registry, Callback callback) {
    this.registry = registry;
    this.callback = callback;
  }
}
