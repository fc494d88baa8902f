/*
 * Holds the setup of one banner shown inside a ViewGroup: its sizes and unit id, read from layout
 * attributes or setters, its listeners, and a remote proxy created on first load. The constructor
 * parses the attributes. On bad input it draws an error box in the container instead of throwing,
 * and in edit mode it draws a placeholder. loadAd builds the proxy once, wires the stored
 * listeners into it and adds its view to the container, then sends a request on every call.
 * Setters store their value and also push it to the proxy if it exists, so they work before or
 * after loadAd. Getters ask the proxy first and fall back to the stored fields.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.ads.core.AdEventCallback;
import app.ads.core.AdSize;
import app.ads.core.AdEventListener;
import app.ads.core.FlagOptions;
import app.ads.core.ListenerHolder;
import app.ads.events.BinderToInterfaceConverter;
import app.core.internal.AdSizeUtil;
import app.core.internal.AdapterLoader;
import app.core.internal.FlagDefaults;
import app.core.internal.Flags3;
import app.core.internal.ForwardingCallback2;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.R;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerViewController {
    /**
     * Hosts the ad view and supplies the Context; error boxes and placeholders are also drawn into
     * it.
     */
    public final ViewGroup container;
    /**
     * Turns the ConfigSnapshot given to loadAd into the request sent to the proxy on every load.
     */
    public final AdRequestBuilder requestFactory;
    /**
     * Read only when loadAd creates the proxy, so a later change here does not reach an existing
     * proxy through this class.
     */
    public FlagOptions requestConfig;
    @Nullable
    public ServiceApi adProxy;
    /**
     * A value of 1 marks the built size config as anchored; any other value leaves it unanchored.
     */
    public int defStyleAttr;
    /**
     * Set from layout attributes or setAdSizes; its first entry is what getAdSize returns when the
     * proxy gives no answer.
     */
    public AdSize[] adSizes;
    public String adUnitId;
    public AdEventCallback loader;
    public final ListenerHolder visibilityTracker;
    /**
     * Passed to the proxy's setEnabled once, when loadAd creates it.
     */
    public boolean manualImpressions;
    @Nullable
    public BinderToInterfaceConverter appEventListener;
    @VisibleForTesting
    public final GuardedCallbackDelegate internalListener;

    /**
     * With a null attributeSet, sizes and unit id stay null, and loadAd throws
     * IllegalStateException until setAdSizes and the unit id are supplied.
     */
    @VisibleForTesting
    public BannerViewController(ViewGroup container, @Nullable AttributeSet attributeSet, boolean showCueWhenHidden,
                         AdRequestBuilder requestFactory, int defStyleAttr2) {
        this.visibilityTracker = new ListenerHolder();
        this.internalListener = new GuardedCallbackDelegate(this);
        this.container = container;
        this.requestFactory = requestFactory;
        this.adProxy = null;
        new AtomicBoolean(false);
        this.defStyleAttr = defStyleAttr2;
        if (attributeSet != null) {
            Context context = container.getContext();
            try {
                // Index 0 and index 1 hold two alternative size specs, and index 2 holds the unit
                // id.
                TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, R.styleable.AdsAttrs);
                String string = obtainAttributes.getString(0);
                String string2 = obtainAttributes.getString(1);
                boolean isEmpty = TextUtils.isEmpty(string);
                boolean isEmpty2 = TextUtils.isEmpty(string2);
                AdSize[] parsedSizes;
                // Exactly one of the two size attributes must be set
                if (!isEmpty && isEmpty2) {
                    parsedSizes = SpecParser.parseSpecs(string);
                } else if (isEmpty && !isEmpty2) {
                    parsedSizes = SpecParser.parseSpecs(string2);
                } else if (!isEmpty) {
                    // Both specs set; recycle here because the throw skips the recycle further
                    // down.
                    obtainAttributes.recycle();
                    throw new IllegalArgumentException(StringDecryptor.decrypt(""));
                } else {
                    // Neither spec set; recycled for the same reason before throwing.
                    obtainAttributes.recycle();
                    throw new IllegalArgumentException(StringDecryptor.decrypt(""));
                }
                String string3 = obtainAttributes.getString(2);
                // Recycled after index 2, the last value read from the array.
                obtainAttributes.recycle();
                if (TextUtils.isEmpty(string3)) {
                    throw new IllegalArgumentException(StringDecryptor.decrypt(""));
                } else if (showCueWhenHidden || parsedSizes.length == 1) {
                    this.adSizes = parsedSizes;
                    this.adUnitId = string3;
                } else {
                    throw new IllegalArgumentException(StringDecryptor.decrypt(""));
                }
            } catch (IllegalArgumentException e) {
                String message = e.getMessage();
                AdSizeUtil adSizeUtil = AnalyticsSession.INSTANCE.clientConfig;
                // The error box is sized with AdSize.INVALID rather than any parsed size.
                AdSizeParcel adSizeParcel = new AdSizeParcel(context, AdSize.INVALID);
                String message2 = e.getMessage();
                Objects.requireNonNull(adSizeUtil);
                if (message2 != null) {
                    Logger3.warn(message2);
                }
                // Shows the exception message in the container in red and black instead of failing
                // view inflation.
                AdSizeUtil.showError(container, adSizeParcel, message, Color.RED, Color.BLACK);
                return;
            }
            // Layout editor preview
            if (container.isInEditMode()) {
                AdSizeUtil adSizeUtil = AnalyticsSession.INSTANCE.clientConfig;
                AdSize adSize = this.adSizes[0];
                int i = this.defStyleAttr;
                AdSizeParcel adSizeParcel2;
                // A FLUID first size gets an inline parcel; any other size gets a sized parcel,
                // anchored only when defStyleAttr is 1.
                if (adSize.equals(AdSize.FLUID)) {
                    adSizeParcel2 = AdSizeParcel.createInline();
                } else {
                    adSizeParcel2 = new AdSizeParcel(context, adSize);
                    boolean isFlexible = i == 1;
                    adSizeParcel2.anchored = isFlexible;
                }
                StringDecryptor.decrypt("");
                Objects.requireNonNull(adSizeUtil);
                // Draws the preview box in black and white, unlike the red and black error box.
                AdSizeUtil.showError(container, adSizeParcel2, StringDecryptor.decrypt(""), Color.BLACK, Color.WHITE);
            }
        }
    }

    /**
     * Any FLUID entry wins: for {BANNER, FLUID} the inline parcel is returned and i is ignored.
     * Otherwise all sizes go into one parcel, anchored only when i == 1, so i = 0 gives anchored
     * false.
     */
    public static AdSizeParcel buildAdSizeConfig(Context context, AdSize[] adSizeArr, int i) {
        for (AdSize adSize : adSizeArr) {
            if (adSize.equals(AdSize.FLUID)) {
                return AdSizeParcel.createInline();
            }
        }
        boolean z = true;
        AdSizeParcel adSizeParcel = new AdSizeParcel(context, adSizeArr);
        if (i != 1) {
            z = false;
        }
        adSizeParcel.anchored = z;
        return adSizeParcel;
    }

    /**
     * The IllegalStateException thrown for missing sizes or unit id is not caught here and reaches
     * the caller; only RemoteException is logged and swallowed.
     */
    public final void loadAd(ConfigSnapshot configSnapshot) {
        try {
            if (this.adProxy == null) {
                if (this.adSizes == null || this.adUnitId == null) {
                    throw new IllegalStateException(StringDecryptor.decrypt(""));
                }
                Context context = this.container.getContext();
                AdSizeParcel buildAdSizeConfig = buildAdSizeConfig(context, this.adSizes, this.defStyleAttr);
                // The proxy comes from one of two tasks, chosen by comparing the built config's
                // sizeString with a fixed string; only ResultTask1 receives the lock.
                if (StringDecryptor.decrypt("").equals(buildAdSizeConfig.sizeString)) {
                    ServiceFactory appInfo = AnalyticsSession.INSTANCE.sessionManager;
                    String str = this.adUnitId;
                    this.adProxy = (ServiceApi) new ResultTask3(appInfo, context, buildAdSizeConfig, str).load(context, false);
                } else {
                    ServiceFactory appInfo2 = AnalyticsSession.INSTANCE.sessionManager;
                    String str2 = this.adUnitId;
                    this.adProxy = (ServiceApi) new ResultTask1(appInfo2, context, buildAdSizeConfig, str2, this.lock).load(context, false);
                }
                // Wires only the listeners set at this moment; ones set later reach the proxy
                // through their setters.
                this.adProxy.setCallbackHandler(new CallbackBridge(this.internalListener));
                if (this.adListener != null) {
                    this.adProxy.setDelegate(new ReadyCallbackStub(this.adListener));
                }
                if (this.appEventListener != null) {
                    this.adProxy.setResultListener(new ForwardingCallback2(this.appEventListener));
                }
                if (this.requestConfig != null) {
                    this.adProxy.setStateListener(new FlagsParcel(this.requestConfig));
                }
                // Called even when videoOptions is null, so the proxy always receives a
                // CallbackForwarder.
                this.adProxy.setPolicy(new CallbackForwarder(this.videoOptions));
                this.adProxy.setEnabled(this.manualImpressions);
                ServiceApi serviceApi = this.adProxy;
                if (serviceApi != null) {
                    try {
                        // The token wraps the View that is added to the container, either now or
                        // through the handler below.
                        IObjectWrapper adContext = serviceApi.getToken();
                        if (adContext != null) {
                            // Either posts the frame to the main handler or adds it right away, depending on flags
                            if (((Boolean) FlagDefaults.onFlag.getValue())
                                    && ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.deferAddView))) {
                                // Posting defers addView to a later turn of the handler, so the
                                // view is not yet attached when loadAd returns.
                                AdSizeUtil.handler.post(new AddViewTask(this, adContext));
                            } else {
                                this.container.addView((View) ObjectWrapper.unwrap(adContext));
                            }
                        }
                    } catch (RemoteException e) {
                        Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
                    }
                }
            }
            Objects.requireNonNull(this.adProxy);
            try {
                // Sends a new request on every loadAd call, including the first; a remote failure
                // here is only logged.
                this.adProxy.canBind(this.requestFactory.buildRequest(this.container.getContext(), configSnapshot));
            } catch (RemoteException e2) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e2);
            }
        } catch (RemoteException e3) {
            // A remote failure during wiring still leaves adProxy set, so the next loadAd skips
            // setup and does not retry the remaining wiring.
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e3);
        }
    }

    /**
     * Prefers the size the proxy reports, built from its width, height and sizeString; on no
     * proxy, a null config or a remote error it returns the first stored size, or null if none are
     * stored.
     */
    @Nullable
    public final AdSize getAdSize() {
        AdSize[] adSizeArr;
        try {
            ServiceApi serviceApi = this.adProxy;
            if (serviceApi != null) {
                AdSizeParcel config = serviceApi.getConfig();
                if (config != null) {
                    return new AdSize(config.width, config.height, config.sizeString);
                }
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
        if (this.adSizes == null || (adSizeArr = this.adSizes) == null) {
            return null;
        }
        return adSizeArr[0];
    }

    @Nullable
    public final PlaybackInterface getVideoController() {
        ServiceApi serviceApi = this.adProxy;
        if (serviceApi == null) {
            return null;
        }
        try {
            return serviceApi.getState();
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            return null;
        }
    }

    /**
     * When the unit id was not set from attributes, it is fetched from the proxy once and cached
     * in the field; it stays null if there is no proxy or the call fails.
     */
    public final String getAdUnitId() {
        if (this.adUnitId == null && this.adProxy != null) {
            try {
                this.adUnitId = this.adProxy.getName();
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
        return this.adUnitId;
    }

    /**
     * Stores the listener for proxy creation and, if the proxy exists, swaps its delegate now;
     * passing null clears the delegate.
     */
    public final void setAdListener(@Nullable Listener adListener) {
        try {
            this.adListener = adListener;
            ServiceApi serviceApi = this.adProxy;
            if (serviceApi != null) {
                serviceApi.setDelegate(adListener != null ? new ReadyCallbackStub(adListener) : null);
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * The sizes are stored even if the proxy update fails, and requestLayout runs in every case so
     * the container is measured again.
     */
    public final void setAdSizes(AdSize... adSizeArr) {
        this.adSizes = adSizeArr;
        try {
            ServiceApi serviceApi = this.adProxy;
            if (serviceApi != null) {
                serviceApi.applyConfig(buildAdSizeConfig(this.container.getContext(), this.adSizes, this.defStyleAttr));
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
        this.container.requestLayout();
    }

    /**
     * Same store-then-push pattern as setAdListener; null clears the proxy's result listener.
     */
    public final void setAppEventListener(@Nullable BinderToInterfaceConverter appEventListener2) {
        try {
            this.appEventListener = appEventListener2;
            ServiceApi serviceApi = this.adProxy;
            if (serviceApi != null) {
                serviceApi.setResultListener(appEventListener2 != null ? new ForwardingCallback2(appEventListener2) : null);
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Handed only to ResultTask1 when loadAd creates the proxy.
     */
    public final AdapterLoader lock = new AdapterLoader();
    @Nullable
    public Listener adListener;
    @Nullable
    public AdEventListener videoOptions;
}
