package app.core.internal;

public final class RequestFactory7 implements DependencyProvider {

   public final ValueSupplier7 contextProvider;
   public final ValueSupplier7 reportProvider;


   public RequestFactory7(
    ValueSupplier7 contextProvider,
    ValueSupplier7 reportProvider) {
      this.contextProvider = contextProvider;
      this.reportProvider = reportProvider;
   }

   @Override
   public final Object get() {
      return new DeviceInfoJsonBuilder(((ContextProvider9)this.contextProvider).requireContext(), (RequestInfo)this.reportProvider.get());
   }
}
