// The Google Mobile Ads SDK's context-change listener of a mediation adapter, renamed into the app.
package app.ads.core.request;

import android.content.Context;

public interface ContextAware {
    void onContextChanged(Context context);
}
