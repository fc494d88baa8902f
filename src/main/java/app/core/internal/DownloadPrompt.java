/*
 * Shows a confirmation dialog before a file download requested from a web view, and reports a
 * string through JsonEventReporter whenever a check fails. The constructor keeps the parameter map
 * and takes the web view's activity as the context. showDownloadDialog then runs its checks in
 * order: the context is present, storage is available and a permission is granted, the parameters
 * hold a non-empty valid URL, and the URL's last path segment matches a pattern. An AlertDialog is
 * built only when every check passes; its positive button goes to DownloadConfirmListener and its
 * negative button to DialogClickHandler.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.pkg.PackageHelper;
import app.pkg.PackageHelperHolder;
import app.listeners.StringDecryptor;
import support.util.ParcelUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.util.Map;

public final class DownloadPrompt extends JsonEventReporter {
   /**
    * Parameters from the web view; the URL is read from this map under a key returned by
    * StringDecryptor.
    */
   public final Map params;
   /**
    * Activity of the web view at construction time; when it is null, a string is reported and no
    * dialog is shown.
    */
   public final Context context;

   public final void showDownloadDialog() {
      Context context = this.context;
      if(context == null) {
         this.reportString(StringDecryptor.decrypt(""));
      } else {
         AppContainer container = AppContainer.INSTANCE;
         BrowserUtils browserUtils = container.browserUtils;
         ParcelUtils.checkNotNull(context, StringDecryptor.decrypt(""));
         boolean permitted;
         // The permission is checked only when the storage check passes; otherwise the request
         // counts as not permitted.
         if(((Boolean)ParcelUtils.isAvailable(context, StorageMountedCheck.INSTANCE)).booleanValue()) {
            PackageHelper packageHelper = PackageHelperHolder.getInstance(context);
            String permission = StringDecryptor.decrypt("");
            // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
            // held.
            permitted = packageHelper.context.checkCallingOrSelfPermission(permission) == 0;
         } else {
            permitted = false;
         }

         if(!permitted) {
            this.reportString(StringDecryptor.decrypt(""));
         } else {
            String url = (String)this.params.get(StringDecryptor.decrypt(""));
            if(TextUtils.isEmpty(url)) {
               this.reportString(StringDecryptor.decrypt(""));
            } else if(URLUtil.isValidUrl(url)) {
               // The file name is the last path segment, so a URL path ending in /files/report.pdf
               // gives report.pdf; a null or empty segment fails the next check.
               String fileName = Uri.parse(url).getLastPathSegment();
               BrowserUtils pathUtils = container.browserUtils;
               if(!TextUtils.isEmpty(fileName) && fileName.matches(StringDecryptor.decrypt(""))) {
                  Resources resources = container.resourceProvider.getResources();
                  BrowserUtils dialogUtils = container.browserUtils;
                  AlertDialog.Builder builder = BrowserUtils.createAlertDialogBuilder(context);
                  String text;
                  // Each dialog text comes from the app resources when a Resources object is
                  // available, and otherwise from StringDecryptor.
                  if(resources != null) {
                     text = resources.getString(2131820814);
                  } else {
                     text = StringDecryptor.decrypt("");
                  }

                  builder.setTitle(text);
                  if(resources != null) {
                     text = resources.getString(2131820815);
                  } else {
                     text = StringDecryptor.decrypt("");
                  }

                  builder.setMessage(text);
                  if(resources != null) {
                     text = resources.getString(2131820816);
                  } else {
                     text = StringDecryptor.decrypt("");
                  }

                  // The confirm listener receives this prompt together with the URL and file name
                  // that passed the checks.
                  builder.setPositiveButton(text, new DownloadConfirmListener(this, url, fileName));
                  if(resources != null) {
                     text = resources.getString(2131820817);
                  } else {
                     text = StringDecryptor.decrypt("");
                  }

                  builder.setNegativeButton(text, new DialogClickHandler(this));
                  builder.create().show();
               } else {
                  // A file name that fails the pattern is appended to the reported text;
                  // String.valueOf turns a null name into "null".
                  this.reportString(StringDecryptor.decrypt("").concat(String.valueOf(fileName)));
               }
            } else {
               // A URL that is not valid is appended to the reported text.
               this.reportString(StringDecryptor.decrypt("").concat(String.valueOf(url)));
            }
         }
      }

   }

   /**
    * The superclass gets the web view and a string from StringDecryptor; the context is captured
    * once here and never refreshed.
    */
   public DownloadPrompt(BrowserWebView webView, Map params) {
      super(webView, StringDecryptor.decrypt(""));
      this.params = params;
      this.context = webView.getActivity();
   }
}
