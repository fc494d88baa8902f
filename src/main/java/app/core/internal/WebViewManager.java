/*
 * Singleton foreground tracker driven by ListenerRegistry. isForcedForeground returns true as soon
 * as one pending session's ad view has window focus. onForegroundChanged visits every registered
 * session and, where its bridge still holds a WebView, calls a JavaScript function with a state
 * string chosen by the foreground flag. Sessions without a WebView are skipped.
 */
package app.core.internal;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import app.listeners.StringDecryptor;

import java.util.Collection;
import java.util.Iterator;

public final class WebViewManager extends ForegroundTracker {
   /**
    * The lint suppression covers holding this instance in a static field.
    */
   @SuppressLint({"StaticFieldLeak"})
   public static final WebViewManager INSTANCE = new WebViewManager();

   @Override
   public final boolean isForcedForeground() {
      Iterator iterator = ListenerRegistry.INSTANCE.getPending().iterator();

      View adView;
      // Sessions with no ad view or an unfocused one are passed over, and an empty pending
      // collection returns false.
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         AdSession4 session = (AdSession4)iterator.next();
         adView = session.getAdView();
      } while(adView == null || !adView.hasWindowFocus());

      return true;
   }

   @Override
   public final void onForegroundChanged(boolean foreground) {
      Collection listeners = ListenerRegistry.INSTANCE.getListeners();
      Iterator iterator = listeners.iterator();

      String state;
      while(true) {
         if(!iterator.hasNext()) {
            return;
         }

         AdSession4 session = (AdSession4)iterator.next();
         WebViewBridge bridge = session.webHost;
         boolean hasWebView = true;
         // A null reference leaves hasWebView false, so the session gets no call.
         if(bridge.webViewRef.get() == null) {
            hasWebView = false;
         }

         if(hasWebView) {
            // The state argument passed to the web view depends on the foreground flag.
            String encodedState = "";
            if(foreground) {
               encodedState = "";
            }

            state = StringDecryptor.decrypt(encodedState);
            WebViewJs js = WebViewJs.INSTANCE;
            WebView webView = bridge.getWebView();
            Object[] args = new Object[]{state};
            // The function name does not depend on the flag; only the single state argument
            // varies.
            String function = StringDecryptor.decrypt("");
            js.callFunction(webView, function, args);
         }
      }
   }
}
