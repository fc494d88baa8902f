/*
 * Drives one ad's load and its event reporting, on top of an EventDispatcher6 built from a parent
 * dispatcher. loadAd picks a context and reads boolean flags from
 * ParcelHolder.instance.parcelHelpers. Depending on those flags it either reports the load as
 * blocked, optionally opening a service connection that carries an app-info message, or runs the
 * loader once, guarded by the loaded field. Outcomes and failures go out through errorReporter.
 * Load start and finish notices go to listenerHub only when the debug flag read at construction is
 * true. reportEvent picks one of two tracking paths by another flag, and reset destroys the web
 * view.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class AdPresenter extends EventDispatcher6 {

   /**
    * Set only after loader.initialize returns without throwing. Once true, later loadAd calls
    * report code 10 and skip initializing.
    */
   public boolean loaded = false;
   /**
    * May be null; both the config check in loadAd and reset skip the view when it is null.
    */
   @Nullable
   public final BrowserWebView webView;
   public final Context context;
   public final int adType;
   public final TrackingContext tracker;
   public final Initializer loader;
   public final ListenerStack listenerHub;
   public final DelayedSender errorReporter;
   /**
    * Read once in the constructor, so a later change to the flag does not affect this instance.
    */
   public final boolean debugEnabled;
   public final TimingTracker2 timer;


   public AdPresenter(DispatcherBuilder parent, Context context, @Nullable BrowserWebView webView, int adType, TrackingContext tracker, Initializer loader, ListenerStack listenerHub, DelayedSender errorReporter, TimingTracker2 timer) {
      super(parent);
      this.webView = webView;
      this.context = context;
      this.adType = adType;
      this.tracker = tracker;
      this.loader = loader;
      this.listenerHub = listenerHub;
      this.errorReporter = errorReporter;
      PrefValue debugKey = Flags3.debugKey;
      // The cast assumes the store holds a Boolean under this key; a null value would throw
      // NullPointerException on unboxing, and the same holds for every flag read below.
      this.debugEnabled = ((Boolean)ParcelHolder.instance.parcelHelpers.get(debugKey)).booleanValue();
      this.timer = timer;
   }

   /**
    * Uses the activity when one is given, else the stored context. The call ends in one of three
    * ways: the blocked branch, a code-12 rejection, or a first-time initialize. loadFlag is passed
    * unchanged to loader.initialize.
    */
   public final void loadAd(Activity activity, AdServiceCallback serviceListener, boolean loadFlag) {
      Context target;
      if(activity != null) {
         target = activity;
      } else {
         target = this.context;
      }

      // Fires before any check, so debug listeners see a start even when the load is then blocked
      // or rejected.
      if(this.debugEnabled) {
         this.listenerHub.dispatch(listener -> ((LoadEventListener)listener).onLoadStarted());
      }

      PrefValue serviceKey = Flags3.serviceKey;
      // The blocked branch needs both the service flag and BrowserUtils.isAppForeground(target) to
      // be true; otherwise control falls to the else branch.
      if(((Boolean)ParcelHolder.instance.parcelHelpers.get(serviceKey)).booleanValue() && BrowserUtils.isAppForeground(target)) {
         Logger3.warn(StringDecryptor.decrypt(""));
         // A blocked load reports onComplete rather than an error and leaves loaded unchanged.
         this.errorReporter.dispatch(listener -> ((Target)listener).onComplete());
         PrefValue bindKey = Flags3.bindKey;
         if(((Boolean)ParcelHolder.instance.parcelHelpers.get(bindKey)).booleanValue()) {
            Context applicationContext = target.getApplicationContext();
            Looper looper = AppContainer.INSTANCE.backgroundLooper.acquireLooper();
            String version = EventNames.Load.Blocked.EVENT;
            // Each setter is preceded by ensureMutable on the same builder. The settings message
            // gets EventNames.Load.Blocked.EVENT and code 2, and it is built and set into the
            // app-info message before that message is built.
            MessageBuilder appInfoBuilder = AppInfoMessage.newBuilder();
            String packageName = applicationContext.getPackageName();
            appInfoBuilder.ensureMutable();
            AppInfoMessage.setPackageName((AppInfoMessage)appInfoBuilder.message, packageName);
            appInfoBuilder.ensureMutable();
            AppInfoMessage.setDefaults((AppInfoMessage)appInfoBuilder.message);
            MessageBuilder settingsBuilder = SettingsMessage12.newBuilder();
            settingsBuilder.ensureMutable();
            SettingsMessage12.setName((SettingsMessage12)settingsBuilder.message, version);
            settingsBuilder.ensureMutable();
            SettingsMessage12.setCode((SettingsMessage12)settingsBuilder.message, 2);
            appInfoBuilder.ensureMutable();
            AppInfoMessage.setSettings((AppInfoMessage)appInfoBuilder.message, (SettingsMessage12)settingsBuilder.build());
            AppInfoMessage appInfo = (AppInfoMessage)appInfoBuilder.build();
            ServiceConnectionHelper connection = new ServiceConnectionHelper(applicationContext, looper, appInfo);
            // Checking and setting connected under the helper's lock means connect() is called at
            // most once for this helper.
            synchronized(connection.lock) {
               if(!connection.connected) {
                  connection.connected = true;
                  connection.client.connect();
               }
            }
         }

      } else {
         PrefValue reportKey = Flags3.reportKey;
         if(((Boolean)ParcelHolder.instance.parcelHelpers.get(reportKey)).booleanValue()) {
            BrowserWebView view = this.webView;
            if(view != null) {
               SettingsPayload clientInfo = view.getConfig();
               // Rejects with code 12 when the view's config is marked required and its version
               // differs from timer.getCount(). For example, version 3 against a count of 2 ends
               // the call here without setting loaded. A null view or config skips the check.
               if(clientInfo != null && clientInfo.required && clientInfo.version != this.timer.getCount()) {
                  Logger3.warn(StringDecryptor.decrypt(""));
                  ExecutorRegistry reporter = this.errorReporter;
                  ParcelableInfo info = Preconditions.createInfo(12, StringDecryptor.decrypt(""), (String)null);
                  reporter.dispatch(new ConsumerAdapter6(info));
                  return;
               }
            }
         }

         // A repeat call reports code 10 but does not return; the !loaded test below is what skips
         // re-initializing.
         if(this.loaded) {
            Logger3.warn(StringDecryptor.decrypt(""));
            ExecutorRegistry reporter = this.errorReporter;
            ParcelableInfo info = Preconditions.createInfo(10, (String)null, (String)null);
            reporter.dispatch(new ConsumerAdapter6(info));
         }

         if(!this.loaded) {
            try {
               // If initialize throws Sink, the failure goes to errorReporter.onError and loaded
               // stays false, so a later call retries. onLoadFinished fires only on success.
               this.loader.initialize(loadFlag, target, this.errorReporter);
               if(this.debugEnabled) {
                  this.listenerHub.dispatch(listener -> ((LoadEventListener)listener).onLoadFinished());
               }
            } catch (Sink failure) {
               this.errorReporter.onError(failure);
               return;
            }

            this.loaded = true;
         }

      }
   }

   /**
    * Records the value as decimal text and TrackingContext.typeName(type). When trackKey is true,
    * the record goes through tracking.config.onResult. Otherwise it goes through a
    * ConfigTransaction from tracking.timer, which carries one more fixed entry (four puts against
    * three). Both paths attach session.second.second from the logger's session pair.
    */
   public final void reportEvent(long value, int type) {
      TrackingContext tracking = this.tracker;
      // Throws NullPointerException if tracker is null, before any flag is read.
      Objects.requireNonNull(tracking);
      PrefValue trackKey = Flags3.trackKey;
      if(((Boolean)ParcelHolder.instance.parcelHelpers.get(trackKey)).booleanValue()) {
         ResultCallback10 callback = tracking.config;
         SessionPair session = tracking.logger.sessionPair;
         TimingRecorder recorder = TimingRecorder.withSource(StringDecryptor.decrypt(""));
         recorder.applyAppInfo(session.second.second);
         String valueText = String.valueOf(value);
         String key = StringDecryptor.decrypt("");
         recorder.properties.put(key, valueText);
         key = StringDecryptor.decrypt("");
         String entry = StringDecryptor.decrypt("");
         recorder.properties.put(key, entry);
         entry = TrackingContext.typeName(type);
         key = StringDecryptor.decrypt("");
         recorder.properties.put(key, entry);
         callback.onResult(recorder);
      } else {
         ConfigEditor editor = tracking.timer;
         SessionPair session = tracking.logger.sessionPair;
         ConfigTransaction reporter = editor.beginEdit();
         reporter.setDeviceInfo(session.second.second);
         String key = StringDecryptor.decrypt("");
         String entry = StringDecryptor.decrypt("");
         reporter.params.put(key, entry);
         entry = String.valueOf(value);
         key = StringDecryptor.decrypt("");
         reporter.params.put(key, entry);
         key = StringDecryptor.decrypt("");
         String other = StringDecryptor.decrypt("");
         reporter.params.put(key, other);
         entry = TrackingContext.typeName(type);
         key = StringDecryptor.decrypt("");
         reporter.params.put(key, entry);
         // Nothing goes out on this path until send() runs after all four params are added.
         reporter.send();
      }
   }

   /**
    * Runs the parent reset first, then destroys the web view when there is one.
    */
   @Override
   public final void reset() {
      super.reset();
      if(this.webView != null) {
         this.webView.destroy();
      }

   }
}
