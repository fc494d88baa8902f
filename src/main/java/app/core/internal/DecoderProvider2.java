/*
 * Each get() call casts the held Provider5 to RequiredProvider, takes its SettingsPayload and
 * wraps it in a new SettingsWrapper.
 */
package app.core.internal;

public final class DecoderProvider2 implements DependencyProvider {
   public final Provider5 provider;

   public DecoderProvider2(Provider5 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Throws ClassCastException if the injected provider is not a RequiredProvider.
      SettingsPayload info = ((RequiredProvider)this.provider).requireTarget();
      return new SettingsWrapper(info);
   }
}
