/*
 * Supplies the owner's current RequestTracker session when one exists, otherwise a new tracker
 * built from nameProvider's name.
 */
package app.core.internal;

public final class GmProvider implements Provider5 {

  public final LaunchConfig owner;
  public final Provider5 nameProvider;

  public GmProvider(LaunchConfig owner, Provider5 nameProvider) {
    this.owner = owner;
    this.nameProvider = nameProvider;
  }

  @Override
  public final Object get() {
    // The name is fetched even when the existing session is returned, and a new tracker is not
    // stored on owner.
    String name = (String) nameProvider.get();
    RequestTracker last = owner.session;
    return last != null ? last : new RequestTracker(name);
  }
}
