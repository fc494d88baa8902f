package ads.webview.client;

import ads.banner.internal.ParcelHolder;

import app.ads.browser.util.DebugLog;
import app.core.internal.Flags3;
import app.core.internal.AppExecutors;
import app.core.internal.ClearcutUploader;
import app.core.internal.ErrorLogger;
import app.core.internal.FutureCallbackRunner;
import app.core.internal.Futures;
import app.core.internal.SessionBuilder3;
import app.core.internal.Defaults4;
import app.core.internal.ListenableValueFuture;
import app.core.internal.PrefValue;
import app.core.internal.ConfigResult;
import app.core.internal.RequestFactory2;
import app.core.internal.ResponseBuilder2;
import app.core.internal.Logger3;
import app.core.internal.VersionParcelable;
import app.core.internal.ViewLoadTask;
import app.pkg.PackageHelperHolder;
import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import org.json.JSONObject;

public final class ThrottledUploader {
  public Context context;
  public long lastRequestTime = 0;

  /**
   * Sends a request to the config update server. Requests are sent only if they are at least 5
   * seconds apart from the last request and there isn't a valid cached result. If the response
   * carries a config that differs from the one stored in SettingsStore, it replaces the stored one.
   *
   * @param context a context from the host.
   * @param appConfig an object defining the app config.
   * @param useCache a flag sent with the request.
   * @param cachedInternalResult the cached result.
   * @param internalGoogleAppId the app id sent with the request.
   * @param externalGoogleApps the id sent when no internal app id is given.
   * @param finishedRunnable a runnable that will be executed when the request returns.
   * @param callback receives the report of the request session.
   */
  @VisibleForTesting
  public final void sendRequest(
      Context context,
      VersionParcelable appConfig,
      boolean useCache,
      @Nullable ConfigResult cachedInternalResult,
      String internalGoogleAppId,
      @Nullable String externalGoogleApps,
      @Nullable Runnable finishedRunnable,
      ClearcutUploader callback) {
    if (AppContainer.INSTANCE.timeSource.wallTimeMillis() - lastRequestTime < /*5 seconds=*/ 5000) {
      Logger3.warn(StringDecryptor.decrypt(""));
      return;
    }
    lastRequestTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();

    // Check whether we need to send a request. If there is valid cached non-null
    // internal configs, then skip the request.
    if (cachedInternalResult != null && !TextUtils.isEmpty(cachedInternalResult.jsonSource)) {
      long cachedConfigAge = AppContainer.INSTANCE.timeSource.wallTimeMillis() - cachedInternalResult.timestamp;
      PrefValue maxAgeFlag = Flags3.cacheMaxAge;
      if (cachedConfigAge <= (Long) ParcelHolder.instance.parcelHelpers.get(maxAgeFlag)
          && cachedInternalResult.valid) {
        return;
      }
    }
    // Nothing valid in the cache.
    if (context == null) {
      Logger3.warn(StringDecryptor.decrypt(""));
      return;
    }
    if (TextUtils.isEmpty(internalGoogleAppId) && TextUtils.isEmpty(externalGoogleApps)) {
      Logger3.warn(StringDecryptor.decrypt(""));
      return;
    }

    Context appContext = context.getApplicationContext();
    this.context = appContext != null ? appContext : context;
    ResponseBuilder2 session = new SessionBuilder3(context, 4);
    session.build();
    RequestFactory2 factory = AppContainer.INSTANCE.requestFactory.create(this.context, appConfig, callback);
    ViewLoadTask requester =
        new ViewLoadTask(
            factory.owner,
            StringDecryptor.decrypt(""),
            Defaults4.store,
            Defaults4.store);

    try {
      JSONObject request = new JSONObject();
      if (!TextUtils.isEmpty(internalGoogleAppId)) {
        request.put(StringDecryptor.decrypt(""), internalGoogleAppId);
      } else {
        if (!TextUtils.isEmpty(externalGoogleApps)) {
          request.put(StringDecryptor.decrypt(""), externalGoogleApps);
        }
      }
      request.put(StringDecryptor.decrypt(""), useCache);
      request.put(StringDecryptor.decrypt(""), context.getPackageName());
      String flagsKey = StringDecryptor.decrypt("");
      String separator = StringDecryptor.decrypt("");
      // Reads a flag field before the flag names are listed.
      PrefValue initialFlag = Flags3.initialFlag;
      request.put(flagsKey, TextUtils.join(separator, ParcelHolder.instance.parcelReaders.collectUrls()));
      request.put(StringDecryptor.decrypt(""), appConfig.versionName);

      try {
        ApplicationInfo appInfo = this.context.getApplicationInfo();
        if (appInfo != null) {
          PackageInfo info =
              PackageHelperHolder.getInstance(context).getPackageInfo(appInfo.packageName, 0);
          if (info != null) {
            request.put(StringDecryptor.decrypt(""), info.versionCode);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
      }

      ListenableFuture result = requester.load(request);
      ListenableFuture processedResult =
          Futures.transformAsync(
              result,
              new ConsentResponseHandler(callback, session),
              AppExecutors.directExecutor);
      if (finishedRunnable != null) {
        result.addListener(finishedRunnable, AppExecutors.directExecutor);
      }
      processedResult.addListener(new FutureCallbackRunner(processedResult, new ErrorLogger()), AppExecutors.directExecutor);
    } catch (Exception e) {
      Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
      session.setError(e);
      session.setCacheable(/*cacheable=*/ false);
      callback.scheduleUpload(session.getHeaders());
    }
  }

  /**
   * A wrapper of {@link #sendRequest} with the cache flag set and neither a cached result nor
   * external ids.
   *
   * @param context the context of host app.
   * @param internalConfig the app config.
   * @param appName the app id sent with the request.
   * @param finishedRunnable a runnable that will be executed when the request returns.
   * @param callback receives the report of the request session.
   */
  public final void sendBasicRequest(
      Context context,
      VersionParcelable internalConfig,
      String appName,
      @Nullable Runnable finishedRunnable,
      ClearcutUploader callback) {
    sendRequest(
        context,
        internalConfig,
        /*useCache=*/ true,
        /*cachedInternalConfig=*/ null,
        appName,
        /*externalGoogleApps=*/ null,
        finishedRunnable,
        callback);
  }
}
