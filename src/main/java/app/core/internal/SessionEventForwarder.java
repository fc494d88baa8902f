/*
 * Turns session lifecycle callbacks from a binder stub into calls on four collaborators. Attach
 * and pause go to the analytics dispatcher, and play and ready go to the state controller. Close
 * notifies Listener instances through the repository, while resume and stop notify ResultListener5
 * instances through the listener set. Detach, error, release and seek are ignored.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionEventForwarder extends AbstractCallbackStub2 {
   public final Repository listenerDispatcher;
   public final SetWrapper listenerSet;
   public final ListenerBroadcaster2 analyticsDispatcher;
   public final Tokens stateController;

   public SessionEventForwarder(Tokens stateController, Repository listenerDispatcher, SetWrapper listenerSet, ListenerBroadcaster2 analyticsDispatcher) {
      this.stateController = stateController;
      this.listenerDispatcher = listenerDispatcher;
      this.listenerSet = listenerSet;
      this.analyticsDispatcher = analyticsDispatcher;
   }

   @Override
   public final void onAttach(IObjectWrapper context, StringIntPair pair) {
      this.analyticsDispatcher.dispatch(new ConsumerAdapter2(pair));
   }

   @Override
   public final void onClose(IObjectWrapper context) {
      // A close is reported to listeners as onReady.
      this.listenerDispatcher.dispatch(listener -> ((Listener) listener).onReady());
   }

   @Override
   public final void onDetach(IObjectWrapper context) {
   }

   @Override
   public final void onError(IObjectWrapper context, int code) {
   }

   @Override
   public final void onPause(IObjectWrapper context) {
      // A pause is reported to analytics as onOpen.
      this.analyticsDispatcher.onOpen();
   }

   @Override
   public final void onPlay(IObjectWrapper context) {
      this.stateController.onStart();
   }

   @Override
   public final void onReady(IObjectWrapper context) {
      // A ready event is passed on as orientation change code 4.
      this.stateController.onOrientationChange(4);
   }

   @Override
   public final void onRelease(IObjectWrapper context) {
   }

   @Override
   public final void onResume(IObjectWrapper context) {
      // A resume is reported as onError and a stop as onTimeout.
      this.listenerSet.dispatch(listener -> ((ResultListener5) listener).onError());
   }

   @Override
   public final void onSeek(IObjectWrapper context, int position) {
   }

   @Override
   public final void onStop(IObjectWrapper context) {
      this.listenerSet.dispatch(listener -> ((ResultListener5) listener).onTimeout());
   }
}
