// Stand-in for the ad SDK's binder stub of the native-ad view delegate (ViewTracker2 extends it; the ad service hands
// it to the caller as a binder), which the first commit lacks: it answers no call (its descriptor is hidden: empty).
package app.core.internal;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AdViewBase extends BinderBase implements View.OnClickListener, View.OnTouchListener {
    public AdViewBase() {
        super("");
    }

    @Nullable
    public abstract IObjectWrapper findViewHolder(String tag);

    public abstract void attachView(IObjectWrapper wrapper);

    public abstract void detachView(IObjectWrapper wrapper);

    public abstract void setCallback(RemoteSettingsService callback);

    public abstract void destroy();

    public abstract void onViewPositionChanged(IObjectWrapper wrapper, int position);

    public abstract void putView(String key, IObjectWrapper wrapper);

    public abstract void dispatchTouch(IObjectWrapper wrapper);

    public abstract void setViewHolder(IObjectWrapper wrapper);
}
