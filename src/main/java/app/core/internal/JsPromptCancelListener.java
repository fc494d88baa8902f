/*
 * Cancels the held WebView JavaScript prompt when its dialog is cancelled.
 */
package app.core.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public JsPromptCancelListener(final JsPromptResult _result) {
        super();
        this.result = _result;
    }

    @Override public final void onCancel(final DialogInterface _unused) {
        // Cancelling makes the page's prompt() call return null instead of a typed value.
        this.result.cancel();
    }
}
