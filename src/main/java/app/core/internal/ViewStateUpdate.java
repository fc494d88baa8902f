package app.core.internal;

import org.json.JSONObject;

/** Hands the active-view state ScheduledUploader built to one of its ad web views as a script message. */
public final class ViewStateUpdate implements Runnable {
    public final BrowserWebView view;
    public final JSONObject payload;

    public ViewStateUpdate(BrowserWebView view, JSONObject payload) {
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.view.onJsonMessage(JsonPostTask.UPDATE_MESSAGE, this.payload);
    }
}
