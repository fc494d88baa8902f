package app.ads.browser.util;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import com.google.common.util.concurrent.ListenableFuture;
import app.core.internal.ConfigKeys;
import app.core.internal.ListenableValueFuture;
import app.core.internal.Logger3;
import app.core.internal.SamplingRate;
import app.core.internal.SensorRecorder;
import app.listeners.StringDecryptor;
import app.support.ParcelUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches remote configuration and keeps track of the consent state used when opening URLs.
 */
public final class RemoteConfigFetcher {

  public SensorRecorder consentForm;
  public final Object lock = new Object();
  public String installId = "";
  public String lastRequestId = "";
  public boolean loggingEnabled = false;
  public boolean consentGranted = false;
  @VisibleForTesting
  public String debugInfo = "";

  /**
   * Sends a simple request to the specified URL and returns the response body as a string;
   * returns null if the request fails or times out.
   */
  @Nullable
  @VisibleForTesting
  public static final String fetchUrlBlocking(Context context, String url, String adUrl) {
    HashMap<String, String> headers = new HashMap<>();
    String userAgent = AppContainer.INSTANCE.browserUtils.getUserAgent(context, adUrl);
    headers.put(StringDecryptor.decrypt(""), userAgent);
    RequestQueueManager requestQueue = new RequestQueueManager(context);
    int method = 0;
    ListenableFuture future =
        requestQueue.performRequest(
          method, url, headers, /* requestBody= */ null);
    try {
      long timeoutMs = ((Integer) ParcelHolder.instance.parcelHelpers.get(
          ConfigKeys.FETCH_TIMEOUT_MS)).intValue();
      return (String) ((ListenableValueFuture) future).get(timeoutMs, TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      Logger3.errorWithThrowable(
          StringDecryptor.decrypt("") + url, e);
      ((ListenableValueFuture) future).cancel(true);
    } catch (InterruptedException e) {
      Logger3.errorWithThrowable(
          StringDecryptor.decrypt("") + url, e);
      ((ListenableValueFuture) future).cancel(true);
    } catch (Exception e) {
      Logger3.errorWithThrowable(
          StringDecryptor.decrypt("") + url, e);
    }
    return null;
  }

  public final void initiateRequest(Context context) {
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(
        ConfigKeys.CONSENT_SYNC_ENABLED)) {
      SensorRecorder recorder = consentForm;
      if (recorder != null) {
        recorder.connect(new app.ads.browser.sdk.client.internal.util.AdEventAdapter(this, context), SamplingRate.NORMAL);
      }
    }
  }

  public final boolean verifyRemoteConfig(Context context, String configUrl, String adUrl) {
    String clientConfigUrl =
        (String) ParcelHolder.instance.parcelHelpers.get(
            ConfigKeys.CONFIG_CHECK_URL);
    clientConfigUrl =
        buildTrackingUri(context, clientConfigUrl, configUrl, adUrl).toString();
    String response =
        fetchUrlBlocking(context, clientConfigUrl, adUrl);
    if (TextUtils.isEmpty(response)) {
      Logger3.debug(StringDecryptor.decrypt(""));
      return false;
    }
    response = response.trim();
    String verdict = null;
    try {
      JSONObject json = new JSONObject(response);
      verdict = json.optString(StringDecryptor.decrypt(""));
    } catch (JSONException e) {
      Logger3.warnWithThrowable(
          StringDecryptor.decrypt(""), e);
      return false;
    }
    boolean consent = StringDecryptor.decrypt("").equals(verdict);
    setConsentGranted(consent);
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(
        ConfigKeys.CONSENT_SYNC_ENABLED)) {
      if (consent) {
        ((SettingsStore) AppContainer.INSTANCE
            .sdkInitializer.getStore())
            .setLabel(configUrl);
      } else {
        ((SettingsStore) AppContainer.INSTANCE
            .sdkInitializer.getStore())
            .setLabel("");
      }
    }
    return consent;
  }

  /**
   * Opens the URL with the tracking parameter when one is given and logging is enabled.
   */
  public final boolean tryOpenUrl(Context context, String configUrl, String doNotTrack, String adUrl) {
    if (!TextUtils.isEmpty(doNotTrack) && isLoggingEnabled()) {
      Logger3.debug(StringDecryptor.decrypt(""));
      openUrlWithParam(context, configUrl, doNotTrack, adUrl);
      return true;
    }
    return false;
  }

  /**
   * Posts a task that opens the given URL from the activity; does nothing if the context is not
   * an activity.
   */
  @VisibleForTesting
  public final void openOnActivity(Context context, String configUrl, boolean showInApp,
      boolean mobileOptimized) {
    if (!(context instanceof Activity)) {
      Logger3.info(StringDecryptor.decrypt(""));
      return;
    }
    BrowserUtils.mainHandler.post(
        new MessageDialogTask(context, configUrl, showInApp, mobileOptimized));
  }

  /**
   * Builds the logging URL with the extra {@code doNotTrack} parameter and pings it for
   * {@code configUrl}.
   */
  public final void openUrlWithParam(Context context, String configUrl, String doNotTrack, String adUrl) {
    AppContainer components = AppContainer.INSTANCE;
    String loggingUrl =
        (String) ParcelHolder.instance.parcelHelpers.get(
            ConfigKeys.LOGGING_URL);
    Uri parsedUri =
        buildTrackingUri(context, loggingUrl, adUrl, configUrl);
    Uri.Builder uriBuilder = parsedUri.buildUpon();
    uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), doNotTrack);
    parsedUri = uriBuilder.build();
    components.browserUtils.pingUrl(context, configUrl, parsedUri.toString());
  }

  /**
   * Opens the client config URL, built with the tracking parameters, in the app.
   */
  public final void openUrlWithHeaders(
      Context context, String configUrl, String adUrl) {
    AppContainer components = AppContainer.INSTANCE;
    String clientConfigUrl =
        (String) ParcelHolder.instance.parcelHelpers.get(
            ConfigKeys.CLIENT_CONFIG_URL);
    Uri clientConfigUri = buildTrackingUri(context, clientConfigUrl, configUrl, adUrl);
    components.browserUtils.openUriInApp(context, clientConfigUri);
  }

  /**
   * Constructs the Uri used for fetching ids and logging clicked ads, with other parameters.
   */
  public final Uri buildTrackingUri(Context context, String uriPrefix, String configUrl, String adUrl) {
    Uri endpoint = Uri.parse(uriPrefix);
    Uri.Builder uriBuilder = endpoint.buildUpon();
    String id;
    synchronized (lock) {
      // Reads the installation id from a private file, creating and storing a new one if missing.
      if (TextUtils.isEmpty(installId)) {
        String fileName = StringDecryptor.decrypt("");
        String stored;
        try {
          FileInputStream in = context.openFileInput(fileName);
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          ParcelUtils.copyStream(in, out, true, 1024);
          byte[] bytes = out.toByteArray();
          String charset = StringDecryptor.decrypt("");
          stored = new String(bytes, charset);
        } catch (IOException e) {
          Logger3.debug(StringDecryptor.decrypt(""));
          stored = "";
        }
        installId = stored;
        if (TextUtils.isEmpty(stored)) {
          String newId = installId = UUID.randomUUID().toString();
          String outName = StringDecryptor.decrypt("");
          try {
            FileOutputStream out = context.openFileOutput(outName, 0);
            out.write(newId.getBytes(StringDecryptor.decrypt("")));
            out.close();
          } catch (Exception e) {
            Logger3.errorWithThrowable(
                StringDecryptor.decrypt(""), e);
          }
        }
      }
      id = installId;
    }
    // Append the installation id.
    uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), id);
    uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), configUrl);
    uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), adUrl);
    return uriBuilder.build();
  }

  public final void requestConsentUpdate(Context context) {
    initiateRequest(context);
  }

  public final void openResolvedUrl(Context context, String configUrl, String adUrl) {
    openUrlWithHeaders(context, configUrl, adUrl);
  }

  public final boolean isLoggingEnabled() {
    synchronized (lock) {
      return loggingEnabled;
    }
  }

  public final boolean isConsentGranted() {
    synchronized (lock) {
      return consentGranted;
    }
  }

  public final void setConsentGranted(boolean consentGranted) {
    synchronized (lock) {
      this.consentGranted = consentGranted;
      if ((Boolean) ParcelHolder.instance.parcelHelpers.get(
          ConfigKeys.CONSENT_SYNC_ENABLED)) {
        ((SettingsStore) AppContainer.INSTANCE
            .sdkInitializer.getStore())
            .setFlag(consentGranted);
        SensorRecorder consentService = consentForm;
        if (consentService != null) {
          if (!consentService.started && consentGranted) {
            consentService.loadState();
          }
          if (consentGranted && !consentService.active) {
            consentService.startSensing();
          } else if (!consentService.isActive()) {
            consentService.stopSensing();
          }
        }
      }
    }
  }
}
