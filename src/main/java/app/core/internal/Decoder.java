// Stand-in for the ad SDK's native-ad engine, which the first commit lacks: it tracks, reports and renders nothing.
package app.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import ads.banner.internal.AdStateListener;
import ads.banner.internal.RemoteResponseInfo;

import org.json.JSONObject;

/**
 * The native-ad engine the ad views, trackers and bridges call (ServiceFactory10 builds it). No view is ever
 * registered with it, so its asset view host stays null; its callers reach its delegates (loader, touch handler,
 * JS delegate, handler) through fields that point back at this no-op engine.
 */
public class Decoder {
    /** Delegates of the engine as its callers name them: all the engine itself, doing nothing. */
    public final Decoder loader = this;
    public final Decoder touchHandler = this;
    public final Decoder delegate = this;
    public final Decoder handler = this;
    /** The registered asset view host (ImageLoadTask calls it source, ChangeListener config): none. */
    public AdViewHost source;
    public AdViewHost config;
    public final Map<String, Boolean> updates = new HashMap<>();
    public boolean destroyed;
    /** Parts NativeAdData reaches (holder, asset view, controller, renderer): the engine itself; no response info. */
    public final Decoder holder = this;
    public final Decoder adView = this;
    public final Decoder controller = this;
    public final Decoder renderer = this;
    /** The engine's interface provider (RemoteServiceStub3): the engine itself, which provides none. */
    public final Decoder interfaceProvider = this;
    public final AtomicReference<AdStateListener> listenerRef = new AtomicReference<>();
    public final RemoteResponseInfo adObject = null;
    public final Executor executor;

    /** The view delegate's parts (ViewTracker2): its measurement-session and click-callback holders are the engine itself. */
    public final Decoder sessionHolder = this;
    public final Decoder callbackHolder = this;
    /** The click listener a view delegate hands on (ViewTracker2.setCallback): kept, never told. */
    public RemoteSettingsService callback;

    public Decoder(Object dispatcher, Executor executor, Object assets, Object tracker, Object state,
                   Object settings, Object monitorTracker, Object firstStore, Object secondStore,
                   Object thirdStore, Object fourthStore, Object fifthStore, Object scheduler,
                   Object urlRewriter, Object session, Object context, Object options, Object monitor,
                   Object logger) {
        this.executor = executor;
    }

    public static ImageView.ScaleType viewArea(View view) {
        return null;
    }

    public static ImageView.ScaleType viewId(View view) {
        return null;
    }

    public ImageView.ScaleType getScaleType() {
        return null;
    }

    public JSONObject buildPayload(View view, Map assetViews, Map clickableViews) {
        return null;
    }

    public void onViewClick(View clicked, View view, Map assetViews, Map clickableViews, boolean userClick) {
    }

    public void onLayout(View view, Map assetViews, Map clickableViews, ImageView.ScaleType scaleType) {
    }

    public void reportView(View view, Map assetViews, Map clickableViews, ImageView.ScaleType scaleType) {
    }

    public void notifyChange(View view, Map assetViews, Map clickableViews, boolean visible) {
    }

    public void load(View clicked, View view, Map assetViews, Map clickableViews, boolean animate,
                     ImageView.ScaleType scaleType, int source) {
    }

    public void onTouchEvent(View view, MotionEvent event, View rootView) {
    }

    public void startSession(View view, Object session) {
    }

    public void loadUrl(String url, boolean userClick) {
    }

    public void cancelPending() {
    }

    public void sendMessage(String message) {
    }

    public void removeKey(String key) {
    }

    public void destroy() {
        this.destroyed = true;
    }

    public boolean isAttached() {
        return false;
    }

    public void add(IInterface callback) {
    }

    public void saveState(Bundle state) {
    }

    public void restoreState(Bundle state) {
    }

    public boolean restoreIfPossible(Bundle state) {
        return false;
    }

    public void stop() {
    }

    /** The native-ad binder's destroy, click, impression and touch calls under SessionCommandStub's names (codes 12, 14-16; ServiceStub6's 13, 15-17). */
    public void reset() {
        destroy();
    }

    public void apply(Bundle state) {
        restoreState(state);
    }

    public boolean validate(Bundle state) {
        return restoreIfPossible(state);
    }

    public void update(Bundle state) {
        saveState(state);
    }

    public void setAdLoadedListener(IInterface listener) {
    }

    public void setAdEventListener(IInterface listener) {
    }

    public IInterface getAdViewWrapper() {
        return null;
    }

    public IInterface getInterface() {
        return null;
    }

    public JSONObject buildMetadata(View view, Map assetViews, Map clickableViews, ImageView.ScaleType scaleType) {
        return null;
    }

    /** No custom click gesture. */
    public int getTouchMode() {
        return 0;
    }

    public void attach(AdViewHost host) {
    }

    public void detach(AdViewHost host) {
    }

    public void bindLayout(View view) {
    }

    /** No measurement session. */
    public AdSession3 getStatusBuilder() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getBackgroundImage() {
        return null;
    }

    public void removeView(View view) {
    }

    public boolean canClick() {
        return false;
    }

    public void prepareClick() {
    }

    public void close() {
        this.destroyed = true;
    }
}
