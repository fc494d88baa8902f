package app.core.internal;

import ads.banner.internal.Listener;
import app.core.ads.AdContext;

public final class SessionEventForwarder extends BinderUtils {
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
   public final void onAttach(AdContext context, StringIntPair pair) {
      this.analyticsDispatcher.dispatch(new ConsumerAdapter2(pair));
   }

   @Override
   public final void onClose(AdContext context) {
      this.listenerDispatcher.dispatch(listener -> ((Listener) listener).onAdClosed());
   }

   @Override
   public final void onDetach(AdContext context) {
   }

   @Override
   public final void onError(AdContext context, int code) {
   }

   @Override
   public final void onPause(AdContext context) {
      this.analyticsDispatcher.onPause();
   }

   @Override
   public final void onPlay(AdContext context) {
      this.stateController.onPlay();
   }

   @Override
   public final void onReady(AdContext context) {
      this.stateController.setState(4);
   }

   @Override
   public final void onRelease(AdContext context) {
   }

   @Override
   public final void onResume(AdContext context) {
      this.listenerSet.dispatch(listener -> ((SessionListener) listener).onResume());
   }

   @Override
   public final void onSeek(AdContext context, int position) {
   }

   @Override
   public final void onStop(AdContext context) {
      this.listenerSet.dispatch(listener -> ((SessionListener) listener).onStop());
   }
}
