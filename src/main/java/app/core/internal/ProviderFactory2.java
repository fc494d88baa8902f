/*
 * Creates a new NoOpListener2 on each get(), pairing a target required from the manager provider
 * with a tracker from the db provider.
 */
package app.core.internal;

public final class ProviderFactory2 implements Provider5 {
   public final Provider5 dbProvider;
   public final Provider5 managerProvider;

   public ProviderFactory2(Provider5 managerProvider, Provider5 dbProvider) {
      this.managerProvider = managerProvider;
      this.dbProvider = dbProvider;
   }

   @Override
   public final Object get() {
      // Neither provider's get() is used. Each is cast to a concrete type, so any other Provider5
      // implementation fails here.
      RequiredProvider requiredProvider = (RequiredProvider)this.managerProvider;
      SettingsPayload target = requiredProvider.requireTarget();
      ReferenceProvider referenceProvider = (ReferenceProvider)this.dbProvider;
      TimingTracker2 tracker = referenceProvider.get();
      return new NoOpListener2(target, tracker);
   }
}
