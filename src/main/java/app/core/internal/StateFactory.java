/*
 * Each get() wraps the uploader from its one provider in a new BatchScheduler, so no scheduler is
 * shared.
 */
package app.core.internal;

public final class StateFactory implements Provider5 {
   public final Provider5 ttrProvider;

   public StateFactory(Provider5 ttrProvider) {
      this.ttrProvider = ttrProvider;
   }

   @Override
   public final Object get() {
      ClearcutUploader uploader = (ClearcutUploader)this.ttrProvider.get();
      return new BatchScheduler(uploader);
   }
}
