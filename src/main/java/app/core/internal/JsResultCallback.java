// Stand-in for the ad SDK's view-content scanner's script-result callback (JsEvaluationTask's), which the first commit lacks: it takes the page text and keeps nothing.
package app.core.internal;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class JsResultCallback implements ValueCallback {
    public JsResultCallback(JsEvaluationTask task, TextBuffer buffer, WebView webView, boolean enabled) {
    }

    @Override
    public final void onReceiveValue(Object value) {
    }
}
