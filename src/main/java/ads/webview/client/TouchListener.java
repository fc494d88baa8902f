/*
 * Forwards each touch on the host view to the click handler's event reporter once that handler
 * exists. It returns false, so the touch is not consumed and the view still handles it.
 */
package ads.webview.client;

import app.core.internal.ClickUrlRewriter;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final AdWebView host;

    public TouchListener(AdWebView host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClickUrlRewriter clickHandler = host.clickHandler;
        if (clickHandler != null) {
            clickHandler.handler.trackTouch(event);
        }
        return false;
    }
}
