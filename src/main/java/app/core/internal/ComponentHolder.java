/*
 * Holds nine collaborators fixed at construction, plus one mutable future field. It has no
 * behaviour of its own; other code reads its public fields directly. The listener field is not
 * final and starts out null. It is marked visible for testing, so tests can set or inspect it.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

public final class ComponentHolder {
   @VisibleForTesting
   public ListenableFuture listener;
   public final SubscriberSet config;
   public final ServiceBundle transport;
   public final ServiceDelegate clock;
   public final SessionRequest db;
   public final VersionParcelable clientInfo;
   public final ClearcutUploader requestState;
   public final BatchScheduler serializedEventTracerProvider;
   public final Context context;
   public final AppContextHolder executor;

   /**
    * Parameter names differ from the fields they fill; for example, timeChecker goes to transport
    * and uriConverter to context. The assignments below give the mapping.
    */
   public ComponentHolder(SubscriberSet loggingConfiguration, ServiceBundle timeChecker, ServiceDelegate configurationRequestCreator, SessionRequest db, VersionParcelable logRequestCreator, ClearcutUploader sequentialPacketTransmitterProvider, BatchScheduler serializedEventTracerProvider, Context uriConverter, AppContextHolder workerExecutor) {
      this.config = loggingConfiguration;
      this.transport = timeChecker;
      this.clock = configurationRequestCreator;
      this.db = db;
      this.clientInfo = logRequestCreator;
      this.requestState = sequentialPacketTransmitterProvider;
      this.serializedEventTracerProvider = serializedEventTracerProvider;
      this.context = uriConverter;
      this.executor = workerExecutor;
   }
}
