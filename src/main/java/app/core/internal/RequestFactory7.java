/*
 * Builds a new DeviceInfoJsonBuilder on each get from the context required from contextProvider
 * and the RequestInfo from reportProvider. contextProvider must be a ContextProvider9, or the cast
 * fails.
 */
package app.core.internal;

public final class RequestFactory7 implements DependencyProvider {

   public final Provider5 contextProvider;
   public final Provider5 reportProvider;


   public RequestFactory7(
    Provider5 contextProvider,
    Provider5 reportProvider) {
      this.contextProvider = contextProvider;
      this.reportProvider = reportProvider;
   }

   @Override
   public final Object get() {
      return new DeviceInfoJsonBuilder(((ContextProvider9)this.contextProvider).requireContext(), (RequestInfo)this.reportProvider.get());
   }
}
