/*
 * Describes a host for an ad view: it hands out the view, its container frame, a visibility
 * tracker, an identifier and JSON for assets and view state, and it keeps asset views by name. As
 * both click and touch listener, it also receives events from those views.
 */
package app.core.internal;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewHost extends View.OnClickListener, View.OnTouchListener {
    IObjectWrapper getAdContext();

    FrameLayout getContainer();

    View getView();

    ViewVisibilityTracker getVisibilityTracker();

    String getIdentifier();

    Map getAssetViews();

    JSONObject getAssetJson();

    Map getClickableAssetViews();

    JSONObject getViewStateJson();

    Map getNonClickableAssetViews();

    void setAssetView(String name, View view, boolean flag);

    View getAssetView(String name);
}
