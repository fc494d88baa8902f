// Stand-in for the ad SDK's binder stub of the native-ad view holder (ImpressionTracker extends it; AdServiceStub hands
// it to the caller as a binder), which the first commit lacks: it answers no call (its descriptor is hidden: empty).
package app.core.internal;

import android.view.View;

public abstract class BaseViewTracker extends BinderBase implements View.OnClickListener, View.OnTouchListener {
    public BaseViewTracker() {
        super("");
    }
}
