/*
 * Initializes the FlagReader held by ParcelHolder.instance. Under the reader's lock it records the
 * application context, reads the app's manifest metadata and opens a SharedPreferences file. It
 * then registers the reader for changes, publishes a PreferenceStore2 and loads the flags. get
 * always returns null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.wrappers.Wrappers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class SharedPrefsInitializer implements ValueProvider6 {
   public final Context context;

   @Override
   public final Object get() {
      final PrefValue flag = Flags3.baseFlag;
      final FlagReader flagReader = ParcelHolder.instance.parcelHelpers;
      Context appContext = this.context;
      // This is a double-checked lock. The unlocked read skips the lock once initialized is set,
      // and the second read inside the lock stops two threads from both initializing.
      if (!flagReader.initialized) {
         synchronized (flagReader.lock) {
            if (!flagReader.initialized) {
               if (!flagReader.initializing) {
                  flagReader.initializing = true;
               }
               if (appContext.getApplicationContext() != null) {
                  appContext = appContext.getApplicationContext();
               }
               flagReader.appContext = appContext;
               try {
                  // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                  // filled in.
                  flagReader.metaData = Wrappers.packageManager(appContext)
                        .getApplicationInfo(flagReader.appContext.getPackageName(), 128).metaData;
               } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                  // Metadata stays unset when the package info is unavailable.
               }
               try {
                  Context prefsContext = flagReader.appContext;
                  Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(prefsContext);
                  // Prefer the remote context, then the application context, else the context itself.
                  if (remoteContext != null || prefsContext == null
                        || (remoteContext = prefsContext.getApplicationContext()) != null) {
                     prefsContext = remoteContext;
                  }
                  // initialized is set only when a context was found; otherwise a later get runs
                  // the whole sequence again.
                  if (prefsContext != null) {
                     final BundleCodec flagWriter = ParcelHolder.instance.parcelWriters;
                     // Mode 0 is Context.MODE_PRIVATE.
                     SharedPreferences sharedPreferences = prefsContext.getSharedPreferences(
                           StringDecryptor.decrypt(""), 0);
                     flagReader.prefs = sharedPreferences;
                     if (sharedPreferences != null) {
                        // The reader registers itself, so later preference edits reach it as
                        // change callbacks.
                        sharedPreferences.registerOnSharedPreferenceChangeListener(flagReader);
                     }
                     SharedPreferences preferences = flagReader.prefs;
                     PreferenceStore2 store = new PreferenceStore2(preferences);
                     SharedRefs.primaryRef.set(store);
                     // Flags are loaded only after the store is published and the listener is
                     // registered.
                     flagReader.loadFlags(flagReader.prefs);
                     flagReader.initialized = true;
                  }
               } finally {
                  // The finally block clears initializing and calls opened.open() even if setup
                  // throws, whether or not initialized was set.
                  flagReader.initializing = false;
                  flagReader.opened.open();
               }
            }
         }
      }
      return null;
   }

   public SharedPrefsInitializer(Context context) {
      this.context = context;
   }
}
