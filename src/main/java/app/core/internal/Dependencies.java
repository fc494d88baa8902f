/*
 * Holds six collaborators so they can be passed around as one object. Each field is final and set
 * once in the constructor. Values are stored as given, without null checks.
 */
package app.core.internal;

public final class Dependencies {
  public final Repository repository;
  public final SetWrapper setWrapper;
  public final BundleCollector bundleCollector;
  public final Tokens tokens;
  public final LockedPairSet lockedPairSet;
  public final DispatchingListener dispatchingListener;

  public Dependencies(
      Repository repository,
      SetWrapper setWrapper,
      BundleCollector bundleCollector,
      Tokens tokens,
      LockedPairSet lockedPairSet,
      DispatchingListener dispatchingListener) {
    this.repository = repository;
    this.setWrapper = setWrapper;
    this.bundleCollector = bundleCollector;
    this.tokens = tokens;
    this.lockedPairSet = lockedPairSet;
    this.dispatchingListener = dispatchingListener;
  }
}
