package app.core.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import ads.banner.internal.ParcelableInfo;

public final class StatsReporter implements ReadyListener {
   public final StatsStore statsStore;
   public final Context context;
   public final HashSet pendingEvents = new HashSet();

   public StatsReporter(Context context, StatsStore statsStore) {
      this.context = context;
      this.statsStore = statsStore;
   }

   @Override
   public final synchronized void onReady(ParcelableInfo info) {
      if (info.level != 3) {
         StatsStore store = this.statsStore;
         HashSet events = this.pendingEvents;
         synchronized (store.lock) {
            store.pendingEvents.addAll(events);
         }
      }
   }

   public final synchronized void replacePending(HashSet events) {
      this.pendingEvents.clear();
      this.pendingEvents.addAll(events);
   }

   public final Bundle buildBundle() {
      StatsStore store = this.statsStore;
      Context context = this.context;
      HashSet events = new HashSet();
      synchronized (store.lock) {
         events.addAll(store.pendingEvents);
         store.pendingEvents.clear();
      }
      Bundle bundle = new Bundle();
      SessionStats stats = store.stats;
      StringHolder idHolder = store.idHolder;
      String id;
      synchronized (idHolder) {
         id = idHolder.value;
      }
      Bundle statsBundle;
      synchronized (stats.lock) {
         statsBundle = new Bundle();
         if (!stats.policy.isRestricted()) {
            statsBundle.putString(StringPool.Lookup.StringDecryptor.decrypt(""), stats.name);
         }
         statsBundle.putLong(StringPool.Lookup.StringDecryptor.decrypt(""), stats.baseTime);
         statsBundle.putLong(StringPool.Lookup.StringDecryptor.decrypt(""), stats.currentTime);
         statsBundle.putString(StringPool.Lookup.StringDecryptor.decrypt(""), id);
         statsBundle.putInt(StringPool.Lookup.StringDecryptor.decrypt(""), stats.totalCount);
         statsBundle.putInt(StringPool.Lookup.StringDecryptor.decrypt(""), stats.sessionCount);
         statsBundle.putLong(StringPool.Lookup.StringDecryptor.decrypt(""), stats.sessionTime);
         statsBundle.putInt(StringPool.Lookup.StringDecryptor.decrypt(""), stats.primaryEventCount);
         statsBundle.putInt(StringPool.Lookup.StringDecryptor.decrypt(""), stats.secondaryEventCount);
         String themeKey = StringPool.Lookup.StringDecryptor.decrypt("");
         Context appContext = ContextResolver.resolve(context);
         int identifier = appContext.getResources()
               .getIdentifier(StringPool.Lookup.StringDecryptor.decrypt(""),
               StringPool.Lookup.StringDecryptor.decrypt(""), StringPool.Lookup.StringDecryptor.decrypt(""));
         // true only when the named activity declares the looked-up theme
         boolean themeMatches = false;
         if (identifier != 0) {
            ComponentName name = new ComponentName(appContext.getPackageName(),
                  StringPool.Lookup.StringDecryptor.decrypt(""));
            try {
               if (identifier == appContext.getPackageManager().getActivityInfo(name, 0).theme) {
                  themeMatches = true;
               } else {
                  AdLog.debug(StringPool.Lookup.StringDecryptor.decrypt(""));
               }
            } catch (PackageManager.NameNotFoundException e) {
               AdLog.warn(StringPool.Lookup.StringDecryptor.decrypt(""));
               AdLog.debug(StringPool.Lookup.StringDecryptor.decrypt(""));
            }
         } else {
            AdLog.debug(StringPool.Lookup.StringDecryptor.decrypt(""));
         }
         statsBundle.putBoolean(themeKey, themeMatches);
         String actionKey = StringPool.Lookup.StringDecryptor.decrypt("");
         int actionCode;
         synchronized (stats.lock) {
            actionCode = stats.actionCode;
         }
         statsBundle.putInt(actionKey, actionCode);
      }
      bundle.putBundle(StringPool.Lookup.StringDecryptor.decrypt(""), statsBundle);
      Bundle listenerBundle = new Bundle();
      Iterator iterator = store.listeners.iterator();
      if (iterator.hasNext()) {
         StatsListener listener = (StatsListener) iterator.next();
         throw null;
      }
      bundle.putBundle(StringPool.Lookup.StringDecryptor.decrypt(""), listenerBundle);
      ArrayList list = new ArrayList();
      for (StatsEvent event : (HashSet<StatsEvent>) events) {
         list.add(event.toParcelable());
      }
      bundle.putParcelableArrayList(StringPool.Lookup.StringDecryptor.decrypt(""), list);
      replacePending(events);
      return bundle;
   }
}
