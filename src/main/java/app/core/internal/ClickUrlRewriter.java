/*
 * Turns a click URI into a rewritten URI that carries one extra parameter. It also tells whether a
 * URI's host and path match configured suffixes. rewriteClickUrl reads a query parameter from the
 * URI and passes it, with the context, view and activity, to the handler's resolveScreenName. The
 * string that returns becomes the value that appendParameter inserts. appendParameter chooses how
 * to insert it by checking whether the host equals primaryHost and the path contains a decrypted
 * marker. Any UnsupportedOperationException from the Uri API is rethrown as ConfigException2.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class ClickUrlRewriter {
  /**
   * Path endings used by hasTrackedSuffix; the array is static, so every instance shares it.
   */
  public static final String[] PATH_SUFFIXES = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
  public final String primaryHost = StringDecryptor.decrypt("");
  /**
   * isTrackedHost matches with endsWith, so any host that ends with one of these strings counts as
   * tracked.
   */
  public final String[] HOST_SUFFIXES = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
  public final UiEventReporter handler;

  @Deprecated
  public ClickUrlRewriter(UiEventReporter uiEventReporter) {
    this.handler = uiEventReporter;
  }

  @Deprecated
  public final Uri rewriteClickUrl(Uri uri, Context context, View view, Activity activity) throws ConfigException2 {
    try {
      return appendParameter(uri, this.handler.resolveScreenName(context, uri.getQueryParameter(StringDecryptor.decrypt("")), view, activity));
    } catch (UnsupportedOperationException e) {
      throw new ConfigException2(StringDecryptor.decrypt(""));
    }
  }

  public final boolean hasTrackedSuffix(Uri uri) {
    // Returns true only when both the host check and one path suffix match; an untracked host is
    // rejected without looking at the path.
    if (isTrackedHost(uri)) {
      for (String str : PATH_SUFFIXES) {
        if (uri.getPath().endsWith(str)) {
          return true;
        }
      }
    }
    return false;
  }

  public final Uri appendParameter(Uri uri, String value) throws ConfigException2 {
    Objects.requireNonNull(uri);
    try {
      // z selects the primary-host branch; a null host or path leaves it false.
      boolean z = false;
      try {
        if (uri.getHost().equals(this.primaryHost) && uri.getPath().contains(StringDecryptor.decrypt(""))) {
          z = true;
        }
      } catch (NullPointerException e) {
        // a missing host or path counts as no match
      }
      if (z) {
        // If the URI text already contains this token, it is refused rather than receiving a
        // second copy of the parameter.
        if (uri.toString().contains(StringDecryptor.decrypt(""))) {
          throw new ConfigException2(StringDecryptor.decrypt(""));
        }
        String decrypt2 = StringDecryptor.decrypt("");
        String uri3 = uri.toString();
        int indexOf2 = uri3.indexOf(StringDecryptor.decrypt(""));
        if (indexOf2 != -1) {
          // The prefix keeps one character past the match position, and the new text goes after
          // it; for example, a match at index 20 gives i2 = 21, so characters 0 to 20 are kept and
          // the remainder resumes at 21.
          int i2 = indexOf2 + 1;
          return Uri.parse(new StringBuilder(uri3.substring(0, i2)).append(decrypt2).append(StringDecryptor.decrypt("")).append(value).append(StringDecryptor.decrypt("")).append(uri3.substring(i2)).toString());
        }
        // no marker found: insert the parameter right after the encoded path
        String encodedPath = uri.getEncodedPath();
        // indexOf finds the first textual occurrence of the encoded path, so the insertion lands
        // right after that occurrence.
        int indexOf3 = uri3.indexOf(encodedPath);
        return Uri.parse(new StringBuilder(uri3.substring(0, indexOf3 + encodedPath.length())).append(StringDecryptor.decrypt("")).append(decrypt2).append(StringDecryptor.decrypt("")).append(value).append(StringDecryptor.decrypt("")).append(uri3.substring(indexOf3 + encodedPath.length())).toString());
      } else if (uri.getQueryParameter(StringDecryptor.decrypt("")) == null) {
        String decrypt = StringDecryptor.decrypt("");
        String uri2 = uri.toString();
        int indexOf = uri2.indexOf(StringDecryptor.decrypt(""));
        if (indexOf == -1) {
          // A second marker is tried only when the first one is absent.
          indexOf = uri2.indexOf(StringDecryptor.decrypt(""));
        }
        if (indexOf == -1) {
          // With no marker found, Uri.Builder appends the parameter to the query and handles its
          // encoding.
          return uri.buildUpon().appendQueryParameter(decrypt, value).build();
        }
        int i = indexOf + 1;
        return Uri.parse(new StringBuilder(uri2.substring(0, i)).append(decrypt).append(StringDecryptor.decrypt("")).append(value).append(StringDecryptor.decrypt("")).append(uri2.substring(i)).toString());
      } else {
        throw new ConfigException2(StringDecryptor.decrypt(""));
      }
    } catch (UnsupportedOperationException e) {
      throw new ConfigException2(StringDecryptor.decrypt(""));
    }
  }

  /**
   * A null host, as in a relative URI, throws NullPointerException inside the loop and is reported
   * as not tracked.
   */
  public final boolean isTrackedHost(Uri uri) {
    Objects.requireNonNull(uri);
    try {
      String host = uri.getHost();
      for (String str : this.HOST_SUFFIXES) {
        if (host.endsWith(str)) {
          return true;
        }
      }
      return false;
    } catch (NullPointerException e) {
      return false;
    }
  }
}
