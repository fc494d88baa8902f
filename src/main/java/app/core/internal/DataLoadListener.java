// Stand-in for the ad SDK's overlay page-loaded callback of ViewBuilder2 (what HeaderCallback is for OverlayFactory),
// which the first commit lacks: told the page finished loading, it does nothing.
package app.core.internal;

import java.util.Map;

public final class DataLoadListener implements ResultCallback3 {
    public final ViewBuilder2 owner;
    public final Map params;

    public DataLoadListener(ViewBuilder2 owner, Map params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onResult(boolean success, int code, String message, String detail) {
    }
}
