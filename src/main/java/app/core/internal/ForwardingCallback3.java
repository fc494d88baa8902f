/*
 * Session pipeline that forwards its lifecycle and results to a ListenerBroadcaster2: end calls
 * onClose, while reset and close both call onOpen, and each result or state is dispatched as a
 * StringIntPair wrapped in ConsumerAdapter2.
 */
package app.core.internal;

public class ForwardingCallback3 extends SessionPipelineLite {
   public final ListenerBroadcaster2 callbacks;

   public ForwardingCallback3(Repository listeners, DispatchingListener dispatcher, ViewTracker3 viewTracker, SetWrapper setWrapper, DoneNotifier doneNotifier, DelayedSender delayedSender, LockedPairSet pairSet, ValueSet2 valueSet, Tokens tokens, ListenerBroadcaster2 callbacks, SetHolder setHolder) {
      // The superclass takes the same dependencies in another order; keep each argument matched to
      // its parameter when editing.
      super(listeners, dispatcher, viewTracker, setWrapper, doneNotifier, pairSet, tokens, valueSet, setHolder, delayedSender);
      this.callbacks = callbacks;
   }

   public final void end() {
      this.callbacks.onClose();
   }

   public final void deliverState(EventParams params) {
      // State is reduced to its name and count, so listeners get the same pair type as from
      // deliverResult.
      StringIntPair pair = new StringIntPair(params.getName(), params.getCount());
      this.callbacks.dispatch(new ConsumerAdapter2(pair));
   }

   public final void reset() {
      this.callbacks.onOpen();
   }

   public final void close() {
      this.callbacks.onOpen();
   }

   public final void deliverResult(StringIntPair pair) {
      this.callbacks.dispatch(new ConsumerAdapter2(pair));
   }
}
