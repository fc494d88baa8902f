/*
 * Adds a value as a query parameter to signal URIs. apply() walks the stored URI list in order and
 * returns a new list in which recognised signal URIs carry the parameter.
 */
package ads.signals.webview;

import app.core.internal.Transformer;

import app.listeners.StringDecoder;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class UriParamAppender implements Transformer {
   public final List uris;
   public final AdSignalManager loader;

   public UriParamAppender(AdSignalManager loader, List uris) {
      this.loader = loader;
      this.uris = uris;
   }

   @Override
   public final Object apply(Object input) {
      AdSignalManager manager = this.loader;
      List source = this.uris;
      String value = (String) input;
      ArrayList result = new ArrayList();

      for (Uri uri : (List<Uri>) source) {
         // A null or empty input leaves every URI unchanged, and the source list itself is never
         // modified.
         if (manager.isSignalUri(uri) && !TextUtils.isEmpty(value)) {
            uri = AdSignalManager.insertParameterIntoUri(uri, StringDecoder.decrypt("HQka"), value);
         }
         result.add(uri);
      }

      return result;
   }
}
