package app.core.internal;

public final class DecoderProvider2 implements DependencyProvider {
   public final ValueSupplier7 provider;

   public DecoderProvider2(ValueSupplier7 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      ClientInfo info = ((RequiredProvider)this.provider).requireTarget();
      return new SettingsWrapper(info);
   }
}
