/*
 * Packs statistics from a TimingTracker2 store into a nested Bundle and keeps the drained session
 * events as a pending set. buildBundle takes the store's listener set under the store lock and
 * fills a sub-bundle with counters, an identifier and a theme check. It also turns each drained
 * event into a bundle and records the drained events as pending. onReady adds the pending events
 * back to the store unless the info level is 3. onReady and replacePending synchronize on this
 * reporter.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import ads.banner.internal.ParcelableInfo;

public final class StatsReporter implements ReadyListener2 {
   public final TimingTracker2 statsStore;
   public final Context context;
   /**
    * Events handed out by the last buildBundle call, kept so onReady can add them back to the
    * store's listeners.
    */
   public final HashSet pendingEvents = new HashSet();

   public StatsReporter(Context context, TimingTracker2 statsStore) {
      this.context = context;
      this.statsStore = statsStore;
   }

   @Override
   public final synchronized void onReady(ParcelableInfo info) {
      // For any level other than 3 the pending events go back into the store. The set is not
      // cleared here, so a later buildBundle drains them again.
      if (info.level != 3) {
         TimingTracker2 store = this.statsStore;
         HashSet events = this.pendingEvents;
         synchronized (store.lock) {
            store.listeners.addAll(events);
         }
      }
   }

   /**
    * Clearing and then adding keeps the same set object that onReady reads and only swaps its
    * contents.
    */
   public final synchronized void replacePending(HashSet events) {
      this.pendingEvents.clear();
      this.pendingEvents.addAll(events);
   }

   public final Bundle buildBundle() {
      TimingTracker2 store = this.statsStore;
      Context context = this.context;
      HashSet events = new HashSet();
      // Copy and clear happen under one hold of the store lock, so no event added under that lock
      // can fall between the two steps.
      synchronized (store.lock) {
         events.addAll(store.listeners);
         store.listeners.clear();
      }
      Bundle bundle = new Bundle();
      Throttler stats = store.snapshot;
      CounterState idHolder = store.scheduler;
      String id;
      // The identifier is read while holding its holder's monitor.
      synchronized (idHolder) {
         id = idHolder.lastSuffix;
      }
      Bundle statsBundle;
      synchronized (stats.lock) {
         statsBundle = new Bundle();
         // The name is included only while the clock is not active.
         if (!stats.clock.isActive()) {
            statsBundle.putString(StringDecryptor.decrypt(""), stats.name);
         }
         statsBundle.putLong(StringDecryptor.decrypt(""), stats.firstEventTime);
         statsBundle.putLong(StringDecryptor.decrypt(""), stats.lastEventTime);
         statsBundle.putString(StringDecryptor.decrypt(""), id);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.eventCount);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.sessionCount);
         statsBundle.putLong(StringDecryptor.decrypt(""), stats.totalDuration);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.pendingCount);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.retryCount);
         String themeKey = StringDecryptor.decrypt("");
         Context appContext = platform.util.ParcelUtils.getApplicationContext(context);
         int identifier = appContext.getResources()
               .getIdentifier(StringDecryptor.decrypt(""),
               StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
         // true only when the named activity declares the looked-up theme
         boolean themeMatches = false;
         // An identifier of zero means the resource lookup found nothing. That case, a theme
         // mismatch, and an activity missing from the package manager each leave the flag false
         // after logging.
         if (identifier != 0) {
            ComponentName name = new ComponentName(appContext.getPackageName(),
                  StringDecryptor.decrypt(""));
            try {
               if (identifier == appContext.getPackageManager().getActivityInfo(name, 0).theme) {
                  themeMatches = true;
               } else {
                  Logger3.debug(StringDecryptor.decrypt(""));
               }
            } catch (PackageManager.NameNotFoundException e) {
               Logger3.warn(StringDecryptor.decrypt(""));
               Logger3.debug(StringDecryptor.decrypt(""));
            }
         } else {
            Logger3.debug(StringDecryptor.decrypt(""));
         }
         statsBundle.putBoolean(themeKey, themeMatches);
         String actionKey = StringDecryptor.decrypt("");
         int actionCode;
         // Entering stats.lock again here is allowed because Java monitors are reentrant and the
         // outer block already holds it.
         synchronized (stats.lock) {
            actionCode = stats.failureCount;
         }
         statsBundle.putInt(actionKey, actionCode);
      }
      bundle.putBundle(StringDecryptor.decrypt(""), statsBundle);
      Bundle listenerBundle = new Bundle();
      Iterator iterator = store.pendingListeners.iterator();
      if (iterator.hasNext()) {
         StatsListener listener = (StatsListener) iterator.next();
         throw null;
      }
      bundle.putBundle(StringDecryptor.decrypt(""), listenerBundle);
      ArrayList list = new ArrayList();
      // Each drained event becomes its own bundle in the parcelable list.
      for (SessionSnapshot event : (HashSet<SessionSnapshot>) events) {
         list.add(event.toBundle());
      }
      bundle.putParcelableArrayList(StringDecryptor.decrypt(""), list);
      // The drained events replace the previous pending set.
      replacePending(events);
      return bundle;
   }
}
