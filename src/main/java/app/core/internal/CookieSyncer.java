/*
 * Syncs web cookies as a ParamsFiller, doing nothing when no CookieManager is available. When the
 * map has a value under one key, it reads the cookies stored for the configured cookie URL and
 * sets each cookie name again with the configured suffix appended. Otherwise it takes a cookie
 * string from a second key lookup and, if it is non-empty, stores it for that URL.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ui.helper.util.UiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CookieSyncer implements ParamsFiller {
  public final CookieManager cookieManager;

  public CookieSyncer(Context context) {
    this.cookieManager = AppContainer.INSTANCE.cookieSupport.getCookieManager(context);
  }

  @Override
  public final void fill(Map map) {
    if (this.cookieManager == null) {
      return;
    }
    if (map.get(StringDecryptor.decrypt("")) != null) {
      String cookieUrl = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.COOKIE_URL);
      String cookies = this.cookieManager.getCookie(cookieUrl);
      if (cookies != null) {
        // Re-set every cookie by its name with the configured suffix.
        Iterator entries = StringSplitter.create(new CharDelimiter(';')).splitToList(cookies).iterator();
        while (entries.hasNext()) {
          Iterator parts = StringSplitter.create(new CharDelimiter('=')).splitLazily((String) entries.next()).iterator();
          Objects.requireNonNull(parts);
          // A cookie piece that yields no parts at all throws rather than setting a cookie.
          if (!parts.hasNext()) {
            throw new IndexOutOfBoundsException(UiHelper.appendDecodedPair("", new StringBuilder(), 0, ""));
          }
          // Only the part before the first '=' is kept. Example: stored cookies "a=1;b=2" lead to
          // setCookie calls for "a" and "b", each followed by the suffix; the values 1 and 2 are
          // not carried over.
          this.cookieManager.setCookie(cookieUrl, (String) parts.next() + ((String) ParcelHolder.instance.parcelHelpers.get(Flags3.COOKIE_SUFFIX)));
        }
        return;
      }
      return;
    }
    String cookie = (String) map.get(StringDecryptor.decrypt(""));
    if (TextUtils.isEmpty(cookie)) {
      return;
    }
    this.cookieManager.setCookie((String) ParcelHolder.instance.parcelHelpers.get(Flags3.COOKIE_URL), cookie);
  }
}
