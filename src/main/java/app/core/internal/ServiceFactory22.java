/*
 * Provider that builds a new ScheduledUploader on each get(). Every call asks each of its five
 * providers for a value and casts it to the matching constructor parameter type.
 */
package app.core.internal;

import app.util.TimeSource;

import java.util.concurrent.Executor;

public final class ServiceFactory22 implements Provider5 {
  public final Provider5 appProvider;
  public final Provider5 configProvider;
  public final Provider5 executorProvider;
  public final Provider5 storageProvider;
  public final Provider5 clockProvider;

  public ServiceFactory22(Provider5 appProvider,
      Provider5 configProvider, Provider5 executorProvider, Provider5 storageProvider,
      Provider5 clockProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // The casts are unchecked until run time; a provider that returns the wrong type fails here
    // with ClassCastException.
    ScriptStore app = (ScriptStore) this.appProvider.get();
    DeviceInfoJsonBuilder deviceInfo = (DeviceInfoJsonBuilder) this.configProvider.get();
    Executor executor = (Executor) this.executorProvider.get();
    ScriptLoader loader = (ScriptLoader) this.storageProvider.get();
    TimeSource clock = (TimeSource) this.clockProvider.get();
    
    // Nothing is cached, so two get() calls give two uploaders.
    return new ScheduledUploader(app, deviceInfo, executor, loader, clock);
  }
}
