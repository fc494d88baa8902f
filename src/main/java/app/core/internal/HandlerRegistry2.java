/*
 * Keeps child playback sources, each under a caller-chosen key, and drives their lifecycle from
 * this parent source. register hooks a child up with a callback that routes its results to
 * dispatch along with its key, plus a forwarder for its events, and prepares it. onEnabled,
 * onDisabled and releaseSourceInternal then apply the matching step to each registered child.
 * Subclasses supply dispatch and adjustPosition and may override the index and time hooks.
 */
package app.core.internal;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public abstract class HandlerRegistry2 extends BaseMediaSource {
   /**
    * Maps each key to a SourceHolder of source, callback and forwarder, so the same instances are
    * reused to enable, disable or detach that child.
    */
   public final HashMap registrations = new HashMap();
   @Nullable
   public Handler handler;
   @Nullable
   public TransferCallback callbackTarget;

   /**
    * Default returns 0 for any key and index.
    */
   public int adjustIndex(Object key, int index) {
      return 0;
   }

   /**
    * Default leaves the time unchanged.
    */
   public long adjustTimeUs(Object key, long timeUs, @Nullable PlaybackPosition position) {
      return timeUs;
   }

   public abstract void dispatch(Object key, PlaybackSource source, Result result);

   @Nullable
   public abstract PlaybackPosition adjustPosition(Object key, PlaybackPosition position);

   public final void register(Object key, PlaybackSource source) {
      boolean registered = this.registrations.containsKey(key);
      // Registering the same key twice fails this check.
      ErrorReporter.checkArgument(!registered);
      // The lambda captures key, so dispatch knows which child produced the result.
      ResultCallback6 callback = (childSource, result) -> this.dispatch(key, childSource, result);
      EventForwarder5 forwarder = new EventForwarder5(this, key);
      SourceHolder holder = new SourceHolder(source, callback, forwarder);
      this.registrations.put(key, holder);
      Handler handler = this.handler;
      Objects.requireNonNull(handler);
      source.addEventListener(handler, forwarder);
      handler = this.handler;
      Objects.requireNonNull(handler);
      source.addDrmEventListener(handler, forwarder);
      TransferCallback callbackTarget = this.callbackTarget;
      SessionLogHolder timeline = this.timeline;
      ErrorReporter.checkNotNull(timeline);
      // The child is prepared at once with the shared timeline, which must already be set.
      source.prepareSource(callback, callbackTarget, timeline);
      // If no callbacks are enabled on this parent, the new child is disabled straight away to
      // match.
      if (this.enabledCallbacks.isEmpty()) {
         source.disableSource(callback);
      }
   }

   @CallSuper
   public void releaseSourceInternal() {
      // Each child is released and both listeners removed using the callback and forwarder stored
      // at registration; the map is then cleared so keys can be registered again.
      Iterator iterator = this.registrations.values().iterator();

      while(iterator.hasNext()) {
         SourceHolder holder = (SourceHolder)iterator.next();
         PlaybackSource source = holder.source;
         ResultCallback6 callback = holder.callback;
         source.releaseSource(callback);
         source = holder.source;
         EventForwarder5 forwarder = holder.forwarder;
         source.removeEventListener(forwarder);
         source = holder.source;
         forwarder = holder.forwarder;
         source.removeDrmEventListener(forwarder);
      }

      this.registrations.clear();
   }

   @CallSuper
   public final void onDisabled() {
      Iterator iterator = this.registrations.values().iterator();

      while(iterator.hasNext()) {
         SourceHolder holder = (SourceHolder)iterator.next();
         PlaybackSource source = holder.source;
         ResultCallback6 callback = holder.callback;
         source.disableSource(callback);
      }

   }

   @CallSuper
   public final void onEnabled() {
      Iterator iterator = this.registrations.values().iterator();

      while(iterator.hasNext()) {
         SourceHolder holder = (SourceHolder)iterator.next();
         PlaybackSource source = holder.source;
         ResultCallback6 callback = holder.callback;
         source.enableSource(callback);
      }

   }
}
