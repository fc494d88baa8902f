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
            statsBundle.putString(StringDecryptor.decrypt(""), stats.name);
         }
         statsBundle.putLong(StringDecryptor.decrypt(""), stats.baseTime);
         statsBundle.putLong(StringDecryptor.decrypt(""), stats.currentTime);
         statsBundle.putString(StringDecryptor.decrypt(""), id);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.totalCount);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.sessionCount);
         statsBundle.putLong(StringDecryptor.decrypt(""), stats.sessionTime);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.primaryEventCount);
         statsBundle.putInt(StringDecryptor.decrypt(""), stats.secondaryEventCount);
         String themeKey = StringDecryptor.decrypt("");
         Context appContext = ContextResolver.resolve(context);
         int identifier = appContext.getResources()
               .getIdentifier(StringDecryptor.decrypt(""),
               StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
         // true only when the named activity declares the looked-up theme
         boolean themeMatches = false;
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
         synchronized (stats.lock) {
            actionCode = stats.actionCode;
         }
         statsBundle.putInt(actionKey, actionCode);
      }
      bundle.putBundle(StringDecryptor.decrypt(""), statsBundle);
      Bundle listenerBundle = new Bundle();
      Iterator iterator = store.listeners.iterator();
      if (iterator.hasNext()) {
         StatsListener listener = (StatsListener) iterator.next();
         throw null;
      }
      bundle.putBundle(StringDecryptor.decrypt(""), listenerBundle);
      ArrayList list = new ArrayList();
      for (StatsEvent event : (HashSet<StatsEvent>) events) {
         list.add(event.toParcelable());
      }
      bundle.putParcelableArrayList(StringDecryptor.decrypt(""), list);
      replacePending(events);
      return bundle;
   }
}
