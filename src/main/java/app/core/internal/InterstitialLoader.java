/*
 * Result listener that, on each frame, may send an upload request through the app container's
 * throttled uploader and then asks the startup coordinator to start. The upload happens only while
 * the showInterstitial flag is on and uses the request's session id plus the session state's
 * config and its version; header callbacks are ignored.
 */
package app.core.internal;

import android.content.Context;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.SessionState;

public final class InterstitialLoader implements ResultListener3 {
   public final Context context;
   public final SessionRequest request;
   public final VersionParcelable callback;
   public final SessionState adConfig;
   public final StartupCoordinator completion;
   public final ClearcutUploader reporter;

   public InterstitialLoader(Context context, SessionRequest request, VersionParcelable callback, SessionState adConfig, StartupCoordinator completion, ClearcutUploader reporter) {
      this.context = context;
      this.request = request;
      this.callback = callback;
      this.adConfig = adConfig;
      this.completion = completion;
      this.reporter = reporter;
   }

   @Override
   public final void onFrame(Request2 parcel) {
      if ((Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.showInterstitial)) {
         SessionState state = this.adConfig;
         Context appContext = this.context;
         VersionParcelable versionCallback = this.callback;
         String sessionId = this.request.sessionId;
         ConfigResult config = state.getConfig();
         // The version is passed as null when the session state has no config.
         AppContainer.INSTANCE.throttledUploader.sendRequest(appContext, versionCallback, false, config, config != null ? config.version : null, sessionId, null, this.reporter);
      }

      // Runs whether or not the flag is set, so every frame event reaches the coordinator.
      this.completion.startIfNeeded();
   }

   @Override
   public final void onHeader(SessionPair pair) {
   }
}
