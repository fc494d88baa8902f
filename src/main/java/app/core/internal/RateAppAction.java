// Stand-in for the ad SDK's MRAID calendar-event command, which the first commit lacks: it keeps the page's context and
// params and reports errors back to the page; adding the event is not rebuilt (PositiveClickListener adds nothing).
package app.core.internal;

import android.content.Context;

import java.util.Map;

public final class RateAppAction extends JsonEventReporter {
    public final Map params;
    public final Context context;

    public RateAppAction(BrowserWebView webView, Map params) {
        super(webView, "");
        this.params = params;
        this.context = webView.getActivity();
    }

    public final void reportError(String message) {
        reportString(message);
    }

    public final void onAction(String message) {
        reportString(message);
    }
}
