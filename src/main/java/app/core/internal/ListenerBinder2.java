/*
 * Notifies a listener of a session state change, passing the stored control and an IndexedHandlers
 * built from the given sink and the registry's handler map.
 */
package app.core.internal;

public final class ListenerBinder2 implements IterationEvent {
   public final SessionRegistry registry;
   public final PlayerControl control;

   public ListenerBinder2(SessionRegistry registry, PlayerControl control) {
      this.registry = registry;
      this.control = control;
   }

   @Override
   public final void accept(Object listener, Object sink) {
      ((MediaSourceEventListener)listener).onSessionStateChanged(this.control, new IndexedHandlers(sink, this.registry.handlers));
   }
}
