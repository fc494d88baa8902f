/*
 * Builds a JavaScript call from a function name and arguments and runs it in a WebView, on the
 * view's own handler thread when there is one. callFunction assembles the script text, and
 * evaluateScript runs it, falling back to loadUrl when evaluateJavascript throws
 * IllegalStateException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

public final class WebViewJs {
    public static final WebViewJs INSTANCE = new WebViewJs();

    @VisibleForTesting
    public final void callFunction(final WebView webView, String function, Object... args) {
        // A null WebView makes the whole call do nothing.
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(StringDecryptor.decrypt(""));
            sb.append(function);
            sb.append(StringDecryptor.decrypt(""));
            // With no arguments, both the loop and the trailing trim are skipped, so the text ends
            // right after the second decoded piece.
            boolean hasValue = args.length > 0;
            if (hasValue) {
                for (Object arg : args) {
                    // A null argument appends a decoded placeholder, a non-string appends its
                    // string form, and a string is quoted unless it starts with a decoded prefix,
                    // in which case it goes in raw.
                    if (arg == null) {
                        sb.append(StringDecryptor.decrypt(""));
                    } else if (!(arg instanceof String)) {
                        sb.append(arg);
                    } else {
                        String s = arg.toString();
                        if (!s.startsWith(StringDecryptor.decrypt(""))) {
                            sb.append('\"');
                            sb.append(s);
                            sb.append('\"');
                        } else {
                            sb.append(s);
                        }
                    }
                    // Each argument is followed by one decoded separator, and the trim after the
                    // loop removes the last one.
                    sb.append(StringDecryptor.decrypt(""));
                }
                // drop the trailing separator
                sb.setLength(sb.length() - 1);
            }
            final String script = UiHelper.appendAndBuild("", sb);
            final Handler handler = webView.getHandler();
            // Off the view's thread, the script is posted to its handler; on that thread, or when
            // the view has no handler, as before it is attached, it runs at once.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        WebViewJs.evaluateScript(webView, script);
                    }
                });
            } else {
                evaluateScript(webView, script);
            }
        }
    }

    public static final boolean evaluateScript(WebView webView, String str) {
        // Returns false only for a null view or an empty script; true is returned even when the
        // fallback path runs.
        if (webView == null || TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            webView.evaluateJavascript(str, null);
        } catch (IllegalStateException e) {
            // The fallback loads the script as a URL formed by prefixing it with a decoded string.
            webView.loadUrl(StringDecryptor.decrypt("").concat(String.valueOf(str)));
        }
        return true;
    }
}
