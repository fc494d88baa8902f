/*
 * Network layer that sends some requests through a parcel-based loader before falling back to the
 * plain HTTP path inherited from the base class. create checks the request method, a URL pattern
 * read from the shared helper map, and a client support check. Only when all three pass does it
 * try the loader, and a null loader result falls through to the base implementation.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.DebugLog;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;

import app.core.internal.ConfigKeys;
import app.core.internal.BasicNetwork;
import app.core.internal.HttpClientStack;
import app.core.internal.ApiException;
import app.core.internal.NetworkResponse;
import app.core.internal.ParcelRequestLoader;
import app.core.internal.Request;

import app.listeners.StringDecryptor;

import android.content.Context;

import java.util.regex.Pattern;

public final class ContextNetwork extends BasicNetwork {
  public final Context context;

  public ContextNetwork(Context context, HttpClientStack stack) {
    super(stack);
    this.context = context;
  }

  @Override
  public final NetworkResponse create(Request request) throws ApiException {
    Context appContext = context;
    // Pattern.matches must match the whole URL, not just part of it; the checks run left to right,
    // so the pattern lookup happens only for method 0, and 13400000 is passed to the support check
    // unchanged.
    if (request.method == 0
        && Pattern.matches(
            (String) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.urlPatternFlag), request.url)
        && AnalyticsSession.INSTANCE.clientConfig.isSupported(appContext, 13400000)) {
      NetworkResponse parcel = new ParcelRequestLoader(context).create(request);
      if (parcel != null) {
        DebugLog.logVerbose(StringDecryptor.decrypt("").concat(String.valueOf(request.url)));
        return parcel;
      }
      // A null loader result is logged, and the request then continues to the base network below.
      DebugLog.logVerbose(StringDecryptor.decrypt("").concat(String.valueOf(request.url)));
    }
    return super.create(request);
  }
}
