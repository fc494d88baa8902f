/*
 * Tracks an ad's root view and its named asset views, and forwards touches, clicks, layout changes
 * and scroll changes to an optional Decoder listener. The constructor registers the tracker as
 * touch, click, global-layout and scroll listener on the root. It wraps every non-null view from
 * two maps in weak references, split into clickable and non-clickable sets that are then merged
 * into allViews. Callbacks do nothing until listener is set. After that they pass the root view
 * and the asset maps on so the Decoder can build state or click payloads. Most methods are
 * synchronized on the tracker.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ads.webview.client.AppContainer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ImpressionTracker extends BaseViewTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, AdViewHost {
    /**
     * Holds every asset view by key; if a key appears in both input maps, the impression view wins
     * because impressionViews is merged last.
     */
    public final Map<String, WeakReference<View>> allViews;
    /**
     * Holds clickable views by key; setAssetView adds to it for any key except two excluded ones.
     */
    public final Map<String, WeakReference<View>> clickViews;
    public final Map<String, WeakReference<View>> impressionViews;
    /**
     * Null until assigned from outside; every forwarding callback checks it first and does nothing
     * while it is null.
     */
    public Decoder listener;
    public ViewVisibilityTracker viewTracker;
    /**
     * Weak, so the tracker doesn't keep the root view alive; getView returns null once the view is
     * collected.
     */
    public final WeakReference<View> rootViewRef;

    public ImpressionTracker(View view, HashMap<String, View> clickViewMap, HashMap<String, View> mainImageMap) {
        this.clickViews = new HashMap();
        this.impressionViews = new HashMap();
        this.allViews = new HashMap();
        view.setOnTouchListener(this);
        view.setOnClickListener(this);
        AppContainer container = AppContainer.INSTANCE;
        ViewTreeListeners layoutListeners = container.viewTreeListeners;
        // Registering for global layout and scroll changes lets position updates reach the
        // listener through onGlobalLayout and onScrollChanged.
        ViewTreeListeners.addGlobalLayoutListener(view, this);
        ViewTreeListeners scrollListeners = container.viewTreeListeners;
        ViewTreeListeners.addScrollChangedListener(view, this);
        this.rootViewRef = new WeakReference<>(view);
        for (Map.Entry<String, View> clickEntry : clickViewMap.entrySet()) {
            String clickKey = clickEntry.getKey();
            View clickView = clickEntry.getValue();
            if (clickView != null) {
                this.clickViews.put(clickKey, new WeakReference<>(clickView));
                // Views under the two decrypted keys are still recorded as clickable, but they get
                // no touch or click listener and keep their own clickable state.
                if (!StringDecryptor.decrypt("").equals(clickKey) && !StringDecryptor.decrypt("").equals(clickKey)) {
                    clickView.setOnTouchListener(this);
                    clickView.setClickable(true);
                    clickView.setOnClickListener(this);
                }
            }
        }
        this.allViews.putAll(this.clickViews);
        for (Map.Entry<String, View> impressionEntry : mainImageMap.entrySet()) {
            View impressionView = impressionEntry.getValue();
            if (impressionView != null) {
                this.impressionViews.put(impressionEntry.getKey(), new WeakReference<>(impressionView));
                // Impression views still report touches, but they are marked not clickable and get
                // no click listener, so they never reach onClick.
                impressionView.setOnTouchListener(this);
                impressionView.setClickable(false);
            }
        }
        this.allViews.putAll(this.impressionViews);
        Context context = view.getContext();
        // Built after both maps are filled; getVisibilityTracker hands it out.
        this.viewTracker = new ViewVisibilityTracker(context, view);
    }

    @Override
    public final synchronized boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false whether or not a listener is set, so the touch is not consumed and the
        // view's normal handling continues.
        if (this.listener != null) {
            View rootView = getView();
            Decoder decoder = this.listener;
            // Holds the decoder's monitor while its touch handler runs, so this call can't
            // interleave with code synchronized on the same decoder.
            synchronized (decoder) {
                decoder.touchHandler.onTouchEvent(view, motionEvent, rootView);
            }
        }
        return false;
    }

    @Override
    @Nullable
    public final synchronized IObjectWrapper getAdContext() {
        return null;
    }

    @Override
    @Nullable
    public final FrameLayout getContainer() {
        return null;
    }

    @Override
    @Nullable
    public final View getView() {
        return this.rootViewRef.get();
    }

    @Override
    public final ViewVisibilityTracker getVisibilityTracker() {
        return this.viewTracker;
    }

    @Override
    public final synchronized String getIdentifier() {
        return StringDecryptor.decrypt("");
    }

    @Override
    @Nullable
    public final synchronized Map getNonClickableAssetViews() {
        // Returns the live map, not a copy, so callers see later changes.
        return this.impressionViews;
    }

    @Override
    @Nullable
    public final synchronized JSONObject getViewStateJson() {
        Decoder decoder = this.listener;
        if (decoder != null) {
            // Passes the live allViews and clickViews maps; the result is null whenever no
            // listener is set.
            return decoder.buildPayload(getView(), getAssetViews(), getClickableAssetViews());
        }
        return null;
    }

    @Override
    public final synchronized Map getAssetViews() {
        return this.allViews;
    }

    @Override
    @Nullable
    public final synchronized JSONObject getAssetJson() {
        return null;
    }

    @Override
    public final synchronized Map getClickableAssetViews() {
        return this.clickViews;
    }

    @Override
    public final synchronized void setAssetView(String str, View view, boolean z) {
        WeakReference weakReference = new WeakReference(view);
        // Every view is recorded in allViews, even under the two excluded keys; those keys stay
        // out of clickViews and get no listeners.
        this.allViews.put(str, weakReference);
        if (!StringDecryptor.decrypt("").equals(str) && !StringDecryptor.decrypt("").equals(str)) {
            this.clickViews.put(str, new WeakReference(view));
            view.setClickable(true);
            view.setOnClickListener(this);
            view.setOnTouchListener(this);
        }
    }

    @Override
    @Nullable
    public final synchronized View getAssetView(String str) {
        // Returns null both for an unknown key and for a view that has been collected.
        WeakReference<View> weakReference = this.allViews.get(str);
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    @Override
    public final synchronized void onClick(View view) {
        Decoder decoder = this.listener;
        if (decoder != null) {
            decoder.onViewClick(view, getView(), getAssetViews(), getClickableAssetViews(), true);
        }
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final synchronized void onGlobalLayout() {
        Decoder decoder = this.listener;
        if (decoder != null) {
            // The root view's area is recomputed through Decoder.viewArea on every layout pass.
            decoder.onLayout(getView(), getAssetViews(), getClickableAssetViews(), Decoder.viewArea(getView()));
        }
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final synchronized void onScrollChanged() {
        Decoder decoder = this.listener;
        if (decoder != null) {
            // Does the same as onGlobalLayout, so scrolls and layouts reach the decoder in the
            // same way.
            decoder.onLayout(getView(), getAssetViews(), getClickableAssetViews(), Decoder.viewArea(getView()));
        }
    }
}
