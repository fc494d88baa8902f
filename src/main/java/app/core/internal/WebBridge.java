/*
 * Contract for a web view bridge: readiness check, settings, URL loading, view attachment, event
 * sending and teardown.
 */
package app.core.internal;

import android.view.View;

import java.util.Map;

public interface WebBridge {
    void destroy();

    boolean isReady();

    ParcelableConfig getSettings();

    void loadUrl(String url);

    void attachView(View target);

    void sendEvent(String event_name, Map event_args, int log_type);

}
