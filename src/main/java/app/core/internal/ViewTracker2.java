/*
 * Hosts an ad's views inside two FrameLayouts: a root layout whose layout, scroll, touch and click
 * events it listens to, and an overlay that receives a background layer. A Decoder attached
 * through attachView receives these events along with the map of registered asset views. That
 * Decoder is detached when it is replaced or on destroy. Asset views are held by weak reference
 * under string keys. Most methods lock the instance, and many return early once destroyed is set
 * or when no Decoder is attached.
 */
package app.core.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;
import app.support.ParcelUtils;
import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class ViewTracker2 extends AdViewBase implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, AdViewHost {

    public static final ImmutableList defaultTags;
    /**
     * Fixed at construction; setAssetView passes it to ParcelUtils.isSdkSupported to decide
     * whether asset views get a touch listener.
     */
    public final int sdkVersion;
    public View contentView;
    public final String viewType;
    @Nullable
    public GestureDetector gestureDetector;
    @Nullable
    public ViewVisibilityTracker touchHelper;
    @Nullable
    public Decoder impressionTracker;
    @Nullable
    public IObjectWrapper viewHolder;
    public boolean destroyed;
    /**
     * Records that setCallback has run, so attachView can forward the stored callback to a Decoder
     * attached later.
     */
    public boolean hasCallback;
    public FrameLayout rootLayout;
    public FrameLayout overlayLayout;
    /**
     * Maps string keys to WeakReference-wrapped Views. getHeaders and getParams both return this
     * same map, and destroy sets it to null.
     */
    public Map viewRefs;
    public RemoteSettingsService callback;
    public final ListeningExecutor executor;

    static {
        defaultTags = ImmutableList.ofThree(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
    }

    /**
     * Registers this object on the root layout as its global-layout, scroll-changed, touch and
     * click listener. The layout callbacks below therefore start firing from construction, even
     * before any Decoder is attached.
     */
    public ViewTracker2(FrameLayout layout, FrameLayout overlay) {
        super();
        this.viewRefs = new HashMap();
        this.viewHolder = null;
        this.destroyed = false;
        this.rootLayout = layout;
        this.overlayLayout = overlay;
        int version = 240304000;
        this.sdkVersion = version;
        String canonicalName = layout.getClass().getCanonicalName();
        if (!StringDecryptor.decrypt("").equals(canonicalName)) {
            if (!StringDecryptor.decrypt("").equals(canonicalName)) {
                StringDecryptor.decrypt("").equals(canonicalName);
            }
        }

        String typeName = StringDecryptor.decrypt("");
        this.viewType = typeName;
        ViewTreeListeners listeners = AppContainer.INSTANCE.viewTreeListeners;
        ViewTreeListeners.addGlobalLayoutListener(layout, this);
        ViewTreeListeners.addScrollChangedListener(layout, this);
        this.executor = AppExecutors.immediateExecutor;
        Context context = this.rootLayout.getContext();
        FrameLayout root = this.rootLayout;
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(context, root);
        this.touchHelper = tracker;
        layout.setOnTouchListener(this);
        layout.setOnClickListener(this);
    }

    @Override
    @Nullable
    public final synchronized JSONObject getAssetJson() {
        // Returns null until a Decoder is attached. The metadata build runs under the Decoder's
        // own lock, as do the other renderer calls in this class.
        if (this.impressionTracker == null) {
            return null;
        }
        else {
            Decoder tracker = this.impressionTracker;
            FrameLayout layout = this.rootLayout;
            Map headers = this.getHeaders();
            Map params = this.getParams();
            JSONObject metadata;
            synchronized (tracker) {
                ImageView.ScaleType scaleType = tracker.getScaleType();
                metadata = tracker.renderer.buildMetadata(layout, headers, params, scaleType);
            }

            return metadata;
        }
    }

    /**
     * Requires an attached Decoder, since it reads that Decoder's touch mode. A detector is
     * created only when the gesture flag is true and the touch mode is nonzero; otherwise any
     * earlier detector is kept.
     */
    public final synchronized void initGestureDetector() {
        PrefValue gestureFlag = Flags3.gestureEnabled;
        Object gestureEnabled = ParcelHolder.instance.parcelHelpers.get(gestureFlag);
        if ((Boolean) gestureEnabled && this.impressionTracker.getTouchMode() != 0) {
            GestureDetector detector = new GestureDetector(this.rootLayout.getContext(), new TouchGestureListener(this.impressionTracker, this));
            this.gestureDetector = detector;
        }
    }

    @Override
    public final synchronized IObjectWrapper findViewHolder(String tag) {
        // Wraps whatever getAssetView returns, including null for an unknown tag, a destroyed host
        // or a collected view.
        View view = this.getAssetView(tag);
        return ObjectWrapper.wrap(view);
    }

    @Override
    public final void attachView(IObjectWrapper wrapper) {
        synchronized (this) {
            // After destroy, attach requests are ignored.
            if (this.destroyed) {
                return;
            }

            Object unwrapped = ObjectWrapper.unwrap(wrapper);
            // A non-Decoder argument is logged and ignored, leaving the current Decoder attached.
            if (!(unwrapped instanceof Decoder)) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }

            Decoder previous = this.impressionTracker;
            // The old Decoder is detached before the new one is stored, so only one Decoder is
            // attached to this host at a time.
            if (previous != null) {
                previous.detach(this);
            }

            synchronized (this) {
                AddViewTask task = new AddViewTask(this);
                this.executor.execute(task);
            }

            Decoder renderer = (Decoder) unwrapped;
            this.impressionTracker = renderer;
            renderer.attach(this);
            Decoder current = this.impressionTracker;
            FrameLayout layout = this.rootLayout;
            // The new Decoder is bound to the root layout before the session, callback and
            // background steps below read it.
            current.bindLayout(layout);
            current = this.impressionTracker;
            layout = this.overlayLayout;
            AdSession3 statusBuilder = current.sessionHolder.getStatusBuilder();
            // The exposure runnable is run only when the Decoder is enabled, its session yields a
            // status builder, and the overlay still exists.
            if (current.isEnabled() && statusBuilder != null && layout != null) {
                Objects.requireNonNull((AdSessionBridge) AppContainer.INSTANCE.listeners);
                ExposureRunnable runnable = new ExposureRunnable(statusBuilder, layout);
                AdSessionBridge.safeRun(runnable);
            }

            // Replays a callback that was set before this attach, under the holder's lock, just as
            // setCallback does.
            if (this.hasCallback) {
                Decoder active = this.impressionTracker;
                Decoder holder = active.callbackHolder;
                RemoteSettingsService pending = this.callback;
                synchronized (holder) {
                    holder.callback = pending;
                }
            }

            PrefValue backgroundFlag = Flags3.backgroundImageEnabled;
            Object backgroundEnabled = ParcelHolder.instance.parcelHelpers.get(backgroundFlag);
            // A background layer is added only when the flag is true and the Decoder supplies
            // non-empty image text.
            if ((Boolean) backgroundEnabled && !TextUtils.isEmpty(this.impressionTracker.getBackgroundImage())) {
                Decoder active = this.impressionTracker;
                String image = active.getBackgroundImage();
                this.addBackgroundImage(image);
            }

            // Runs last, after impressionTracker holds the new Decoder, because
            // initGestureDetector reads that Decoder's touch mode.
            this.initGestureDetector();
        }
    }

    @Override
    public final synchronized void detachView(IObjectWrapper wrapper) {
        // Requires an attached Decoder and a wrapped View. It removes the view from the renderer
        // only; the entry in viewRefs stays.
        Decoder tracker = this.impressionTracker;
        View view = (View) ObjectWrapper.unwrap(wrapper);
        synchronized (tracker) {
            tracker.renderer.removeView(view);
        }
    }

    @Override
    public final synchronized void setCallback(RemoteSettingsService newCallback) {
        // The callback is stored even when no Decoder is attached, so a later attachView can
        // forward it. Calls after destroy are ignored.
        if (!this.destroyed) {
            this.hasCallback = true;
            this.callback = newCallback;
            Decoder tracker = this.impressionTracker;
            if (tracker != null) {
                Decoder holder = tracker.callbackHolder;
                synchronized (holder) {
                    holder.callback = newCallback;
                }
            }
        }
    }

    @Override
    public final synchronized void onClick(View view) {
        // A click reaches the Decoder only when its renderer allows it. prepareClick then runs
        // before onViewClick receives the root layout, the asset map and false.
        Decoder tracker = this.impressionTracker;
        if (tracker == null) {
            return;
        }
        else {
            boolean clickable;
            synchronized (tracker) {
                clickable = tracker.renderer.canClick();
            }

            if (!clickable) {
                return;
            }
            else {
                Decoder current = this.impressionTracker;
                synchronized (current) {
                    current.renderer.prepareClick();
                }

                Decoder handler = this.impressionTracker;
                FrameLayout layout = this.rootLayout;
                Map headers = this.getHeaders();
                Map params = this.getParams();
                handler.onViewClick(view, layout, headers, params, false);
            }
        }
    }

    @Override
    public final synchronized boolean onTouch(View view, MotionEvent event) {
        Decoder tracker = this.impressionTracker;
        if (tracker == null) {
            return false;
        }
        else {
            Decoder current = this.impressionTracker;
            FrameLayout layout = this.rootLayout;
            synchronized (current) {
                current.renderer.onTouchEvent(view, event, layout);
            }

            PrefValue gestureFlag = Flags3.gestureEnabled;
            Object gestureEnabled = ParcelHolder.instance.parcelHelpers.get(gestureFlag);
            if ((Boolean) gestureEnabled) {
                GestureDetector detector = this.gestureDetector;
                // The touch mode is checked again because the detector may have been built for an
                // earlier Decoder.
                if (detector != null && this.impressionTracker.getTouchMode() != 0) {
                    GestureDetector activeDetector = this.gestureDetector;
                    activeDetector.onTouchEvent(event);
                }
            }
            return false;
        }
    }

    @Override
    @Nullable
    public final IObjectWrapper getAdContext() {
        // Returns the wrapper stored by setViewHolder, or null if none has been set.
        return this.viewHolder;
    }

    @Override
    public final synchronized void destroy() {
        // Repeated calls do nothing. Child views are removed from both layouts before the fields
        // are set to null, so getView, getContainer and getVisibilityTracker return null
        // afterwards.
        if (this.destroyed) {
            return;
        }
        Decoder tracker = this.impressionTracker;
        if (tracker != null) {
            tracker.detach(this);
            this.impressionTracker = null;
        }

        this.viewRefs.clear();

        this.rootLayout.removeAllViews();
        this.overlayLayout.removeAllViews();
        this.viewRefs = null;
        this.rootLayout = null;
        this.overlayLayout = null;
        this.contentView = null;
        this.touchHelper = null;
        this.destroyed = true;
    }

    @Override
    public final FrameLayout getContainer() {
        return this.overlayLayout;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    @Override
    public final ViewVisibilityTracker getVisibilityTracker() {
        return this.touchHelper;
    }

    @Override
    public final synchronized String getIdentifier() {
        return this.viewType;
    }

    @Override
    @Nullable
    public final synchronized Map getNonClickableAssetViews() {
        // Always returns null.
        return null;
    }

    @Override
    @Nullable
    public final synchronized JSONObject getViewStateJson() {
        // Returns null while no Decoder is attached.
        Decoder tracker = this.impressionTracker;
        if (tracker != null) {
            FrameLayout layout = this.rootLayout;
            Map headers = this.getHeaders();
            Map params = this.getParams();
            return tracker.buildPayload(layout, headers, params);
        }
        else {
            return null;
        }
    }

    public final synchronized Map getHeaders() {
        // Returns the live map itself, which is the same object getParams returns, so asset views
        // and clickable asset views are the same set.
        return this.viewRefs;
    }

    public final synchronized Map getParams() {
        return this.viewRefs;
    }

    @Override
    public final Map getAssetViews() {
        return getHeaders();
    }

    @Override
    public final Map getClickableAssetViews() {
        return getParams();
    }

    @Override
    public final synchronized void onViewPositionChanged(IObjectWrapper wrapper, int position) {
    }

    @Override
    public final synchronized void putView(String key, IObjectWrapper wrapper) {
        // The wrapper must hold a View; the view is registered with enabled set to true.
        View view = (View) ObjectWrapper.unwrap(wrapper);
        boolean enabled = true;
        this.setAssetView(key, view, enabled);
    }

    @Override
    public final synchronized void setAssetView(String key, View view, boolean enabled) {
        if (this.destroyed) {
            return;
        }

        // Passing a null view unregisters the key.
        if (view == null) {
            this.viewRefs.remove(key);
            return;
        }

        // Replaces any earlier view stored under the same key. The weak reference lets the view be
        // collected while it is registered.
        WeakReference reference = new WeakReference(view);
        this.viewRefs.put(key, reference);
        // Reserved keys are tracked without click and touch handling.
        String reservedKey = StringDecryptor.decrypt("");
        if (!reservedKey.equals(key) && !StringDecryptor.decrypt("").equals(key)) {
            // For other keys, a click listener is always set, but a touch listener is set only
            // when the stored SDK version is supported.
            int version = this.sdkVersion;
            boolean supported = ParcelUtils.isSdkSupported(version);
            if (supported) {
                view.setOnTouchListener(this);
            }

            view.setClickable(true);
            view.setOnClickListener(this);
        }
    }

    @Override
    @Nullable
    public final synchronized View getAssetView(String tag) {
        WeakReference reference;
        View view;

        // Returns null when the host is destroyed, the tag is unknown, or the view has been
        // collected.
        if (this.destroyed || (reference = (WeakReference) this.viewRefs.get(tag)) == null) {
            return null;
        }

        view = (View) reference.get();
        return view;
    }

    @Override
    public final void dispatchTouch(IObjectWrapper wrapper) {
        // The wrapper must hold a MotionEvent. It is routed through onTouch with the root layout
        // as the view, and onTouch takes the instance lock itself.
        Object event = ObjectWrapper.unwrap(wrapper);
        FrameLayout layout = this.rootLayout;
        this.onTouch(layout, (MotionEvent) event);
    }

    @Override
    public final synchronized void setViewHolder(IObjectWrapper wrapper) {
        if (this.destroyed) {
            return;
        }
        this.viewHolder = wrapper;
    }

    @Override
    public final synchronized void onGlobalLayout() {
        Decoder tracker = this.impressionTracker;
        if (tracker != null) {
            FrameLayout layout = this.rootLayout;
            Map headers = this.getHeaders();
            Map params = this.getParams();
            // Passes the root layout's area from Decoder.viewArea; onScrollChanged does exactly
            // the same, so layout passes and scrolls trigger identical updates.
            tracker.onLayout(layout, headers, params, Decoder.viewArea(layout));
        }
    }

    @Override
    public final synchronized void onScrollChanged() {
        Decoder tracker = this.impressionTracker;
        if (tracker != null) {
            FrameLayout layout = this.rootLayout;
            Map headers = this.getHeaders();
            Map params = this.getParams();
            tracker.onLayout(layout, headers, params, Decoder.viewArea(layout));
        }
    }

    // Adds a full-size layer to the overlay, tiled with the Base64-encoded image when one is given.
    public final synchronized void addBackgroundImage(String encodedImage) {
        // Every return path adds exactly one layer to the overlay. A missing application context
        // falls back to the layout's context, and text that is not valid Base64 is logged and
        // yields a plain layer.
        FrameLayout background = new FrameLayout(this.overlayLayout.getContext());
        // -1 is the MATCH_PARENT size, so the layer fills the overlay in both directions.
        int matchParent = -1;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(matchParent, matchParent);
        background.setLayoutParams(params);
        Context context = this.overlayLayout.getContext();
        background.setClickable(false);
        background.setFocusable(false);

        if (!TextUtils.isEmpty(encodedImage)) {
            Context resourceContext;

            resourceContext = context.getApplicationContext();

            if (resourceContext == null) {
                resourceContext = context;
            }
            Resources resources = resourceContext.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    byte[] imageBytes = null;
                    int length;
                    try {
                        imageBytes = Base64.decode(encodedImage, 0);
                        length = imageBytes.length;
                    }
                    catch (IllegalArgumentException e) {
                        String message = StringDecryptor.decrypt("");
                        Logger3.warnWithThrowable(message, e);
                        FrameLayout overlay = this.overlayLayout;
                        overlay.addView(background);
                        return;
                    }

                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, length);
                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                    int densityDpi = displayMetrics.densityDpi;
                    // The bitmap is scaled for the screen's density and then tiled in both
                    // directions.
                    drawable.setTargetDensity(densityDpi);
                    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                    drawable.setTileModeXY(tileMode, tileMode);
                    background.setBackground(drawable);
                    FrameLayout overlay = this.overlayLayout;
                    overlay.addView(background);
                    return;
                }
            }
            else {
                FrameLayout overlay = this.overlayLayout;
                overlay.addView(background);
                return;
            }

            FrameLayout overlay = this.overlayLayout;
            overlay.addView(background);
            return;
        }

        FrameLayout overlay = this.overlayLayout;
        overlay.addView(background);
        return;
    }
}
