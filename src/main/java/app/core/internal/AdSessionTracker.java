/*
 * Opens and drives a measurement session for full-screen ads shown in a browser web view. dispatch
 * creates the session through the registry held by AppContainer, ties it to the container view and
 * starts it. After that, release and onStart each send one container event, and a shared flag
 * decides which of them does. The adSession field is the state these calls share, and
 * onOrientationChange clears it so that later callbacks do nothing.
 */
package app.core.internal;

import app.ads.core.AdFormat;
import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import ads.webview.client.AppContainer;
import ads.overlay.OverlayCallbacks;
import app.ui.helper.util.UiHelper;

public final class AdSessionTracker
    implements Listener3,
        OverlayCallbacks,
        Releasable {

  /**
   * Null until dispatch succeeds, and null again after createSession returns null or the
   * orientation changes; release and onStart test it first.
   */
  @Nullable @VisibleForTesting public AdSession3 adSession;
  public final Context context;
  @Nullable public final BrowserWebView container;
  public final SettingsPayload adRequest;
  public final VersionParcelable adSize;
  public final AdFormat adType;

  public AdSessionTracker(
      Context context,
      @Nullable BrowserWebView container,
      SettingsPayload adRequest,
      VersionParcelable adSize,
      AdFormat adType) {
    this.context = context;
    this.container = container;
    this.adRequest = adRequest;
    this.adSize = adSize;
    this.adType = adType;
  }

  @Override
  public final void dispatch() {
    AdFormat adValue = this.adType;
    // Only rewarded, interstitial and app-open formats with a sticky request and a container get a
    // session; any other case leaves adSession untouched.
    if ((adValue == AdFormat.REWARDED
            || adValue == AdFormat.INTERSTITIAL
            || adValue == AdFormat.APP_OPEN)
        && this.adRequest.sticky
        && this.container != null) {
      AdSessionBridge registry = (AdSessionBridge) AppContainer.INSTANCE.listeners;
      if (!registry.isAvailable(this.context)) {
        return;
      }
      // Both size values are folded into the label passed to createSession.
      int width = this.adSize.majorVersion;
      int height = this.adSize.minorVersion;
      String versionLabel =
          UiHelper.appendDecodedInt(
              "",
              UiHelper.newBuilderWithInt(width),
              height);

      ResultPayload adResponse = this.adRequest.geometry;
      String str2 = adResponse.getFailureReason();
      SessionMode sdkStatus;
      ContentKind linkUriType;
      // State 1 selects ALTERNATE for both kind and mode; otherwise the mode is STANDARD and the
      // kind is PRIORITY only when priority is 2, e.g. priority 1 gives STANDARD.
      if (adResponse.getState() == 1) {
        linkUriType = ContentKind.ALTERNATE;
        sdkStatus = SessionMode.ALTERNATE;
      } else {
        linkUriType = this.adRequest.priority == 2 ? ContentKind.PRIORITY : ContentKind.STANDARD;
        sdkStatus = SessionMode.STANDARD;
      }

      BrowserWebView browserView = this.container;
      SettingsPayload settingsRequest = this.adRequest;
      AdSession3 adSession =
          registry.createSession(
              versionLabel,
              browserView.getWebView(),
              "",
              StringDecryptor
                  .decrypt(""),
              str2, linkUriType, sdkStatus, settingsRequest.redirect);
      this.adSession = adSession;
      if (adSession == null) {
        return;
      }
      // The view is registered and the container is given the session before startSession, so the
      // session starts already bound to its view.
      registry.trackView(this.adSession, (View) this.container);
      this.container.setAdSettings(this.adSession);
      registry.startSession(this.adSession);
      this.container.onEventWithParams(StringDecryptor.decrypt(""), new ArrayMap());
    }
  }

  @Override
  public final void release() {
    if (this.adSession == null || this.container == null) {
      return;
    }
    // release sends its event only when the flag is false and onStart only when it is true, so for
    // a given flag value just one of the two fires.
    if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sessionEventFlag)) {
      this.container.onEventWithParams(StringDecryptor.decrypt(""), new ArrayMap());
    }
  }

  @Override
  public final void onDestroy() {
  }

  @Override
  public final void onOrientationChange(int i) {
    this.adSession = null;
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onStart() {
    if (this.adSession == null || this.container == null) {
      return;
    }
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sessionEventFlag)) {
      this.container.onEventWithParams(StringDecryptor.decrypt(""), new ArrayMap());
    }
  }

  @Override
  public final void onStop() {
  }
}
