/*
 * On each get, takes the primary DelayedTimer from the dependency's source and wraps a
 * ResetCallback for it in a TaskHandle that runs on AppExecutors.directExecutor.
 */
package app.core.internal;

public final class DependencyProvider2 implements DependencyProvider {

   public final Provider5 dependency;


   public DependencyProvider2(ViewDependencies dependencies, Provider5 dependency) {
      this.dependency = dependency;
   }

   @Override
   public final Object get() {
      DelayedTimer timer = ((ValueSupplier8)this.dependency).source.primary;
      return new TaskHandle(new ResetCallback(timer), AppExecutors.directExecutor);
   }
}
