/*
 * WebViewClient that deals with a lost renderer for the WebView held by its WebViewBridge.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class RenderGoneClient extends WebViewClient {

   public final String tag = StringDecryptor.decrypt("");
   public final WebViewBridge listener;


   public RenderGoneClient(WebViewBridge holder) {
      this.listener = holder;
   }

   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      String logTag = this.tag;
      String prefix = StringDecryptor.decrypt("");
      String description = String.valueOf(detail.toString());
      Log.w(logTag, prefix.concat(description));
      if(this.listener.getWebView() == view) {
         Log.w(this.tag, StringDecryptor.decrypt(""));
         // Cleared before destroy so the bridge no longer hands out the destroyed view.
         this.listener.setWebView(null);
         view.destroy();
         return true;
      } else {
         return super.onRenderProcessGone(view, detail);
      }
   }
}
