// Stand-in for the ad SDK's page-report web bridge (built from the app settings' preview config), which the first
// commit lacks: it loads, attaches and reports nothing and is never ready.
package app.core.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ScreenshotCollector implements WebBridge {
    /** The collector's default report values (NullStringFunction reads them): none are known to the first commit. */
    public static final List defaultValues = Collections.emptyList();

    public final Context context;
    public final ParcelableConfig settings;

    public ScreenshotCollector(Context context, VersionParcelable session, ParcelableConfig settings,
                               @Nullable String subtitle, PlaceholderHolder holder) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public ParcelableConfig getSettings() {
        return settings;
    }

    @Override
    public void loadUrl(String url) {
    }

    @Override
    public void attachView(View target) {
    }

    @Override
    public void sendEvent(String eventName, Map eventArgs, int logType) {
    }
}
