package app.core.internal;

import vendor.mobile.shared.async.tasks.AsyncResult;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

public final class ComponentHolder {
   @VisibleForTesting
   public AsyncResult fbCallable;
   public final ConfigHolder loggingConfiguration;
   public final ServiceBundle timeChecker;
   public final ServiceDelegate configurationRequestCreator;
   public final Clock db;
   public final AppConfig logRequestCreator;
   public final ClearcutUploader sequentialPacketTransmitterProvider;
   public final BatchScheduler serializedEventTracerProvider;
   public final Context uriConverter;
   public final AppContextHolder workerExecutor;

   public ComponentHolder(ConfigHolder loggingConfiguration, ServiceBundle timeChecker, ServiceDelegate configurationRequestCreator, Clock db, AppConfig logRequestCreator, ClearcutUploader sequentialPacketTransmitterProvider, BatchScheduler serializedEventTracerProvider, Context uriConverter, AppContextHolder workerExecutor) {
      this.loggingConfiguration = loggingConfiguration;
      this.timeChecker = timeChecker;
      this.configurationRequestCreator = configurationRequestCreator;
      this.db = db;
      this.logRequestCreator = logRequestCreator;
      this.sequentialPacketTransmitterProvider = sequentialPacketTransmitterProvider;
      this.serializedEventTracerProvider = serializedEventTracerProvider;
      this.uriConverter = uriConverter;
      this.workerExecutor = workerExecutor;
   }
}
