package ads.signals.webview;

import app.core.internal.AnalyticsLogger;
import app.core.internal.RequestParams;

import android.util.Pair;

// The request-trace helper of the signals code: logs one event (name and value pairs) with the request's parameters.
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void logEvent(AnalyticsLogger logger, RequestParams params, String event, Pair[] pairs) {
        logger.executor.execute(new CacheWriteTask(logger, params, event, pairs));
    }
}
