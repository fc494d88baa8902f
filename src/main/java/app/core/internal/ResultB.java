package app.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.util.Collections;
import java.util.List;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.StringPairStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The assets of one native ad: its format type, video controller, media content, views, images, icon and logo,
 * extras, star rating, mute reasons, and its drawable and text assets by name. Readers lock on it.
 */
public final class ResultB {
    public int type;
    @Nullable
    public PlaybackInterface binder;
    @Nullable
    public RemoteListing listing;
    @Nullable
    public View view;
    public List list = Collections.emptyList();
    @Nullable
    public Bundle extras;
    @Nullable
    public View secondaryView;
    @Nullable
    public BrowserWebView webView;
    /** The ad's second (HTML) web view, whose view is {@link #secondaryView}; ViewStateLoader sets it. */
    @Nullable
    public BrowserWebView secondaryWebView;
    @Nullable
    public IObjectWrapper adContext;
    public double volume;
    @Nullable
    public Api apiFirst;
    @Nullable
    public Api apiSecond;
    public List items = Collections.emptyList();
    @Nullable
    public StringPairStub pair;
    public float aspectRatio;
    @Nullable
    public String templateId;
    @Nullable
    public String targetUrl;
    public final SimpleArrayMap drawables = new SimpleArrayMap();
    public final SimpleArrayMap strings = new SimpleArrayMap();
    /** Keys of the text assets in {@link #strings}. */
    static final String HEADLINE = "headline", BODY = "body", CALL_TO_ACTION = "call_to_action", STORE = "store",
            PRICE = "price", ADVERTISER = "advertiser";


    /** The assets of a unified native ad that a mediation adapter mapped. */
    public static ResultB create(@Nullable PlaybackInterface binder, @Nullable RemoteListing listing, @Nullable View view,
            String headline, List images, String body, @Nullable Bundle extras, String callToAction,
            @Nullable View secondaryView, @Nullable IObjectWrapper adContext, @Nullable String store, @Nullable String price,
            double starRating, @Nullable Api icon, @Nullable String advertiser, float aspectRatio) {
        ResultB result = new ResultB();
        result.type = 6;
        result.binder = binder;
        result.listing = listing;
        result.view = view;
        result.putAsset(HEADLINE, headline);
        result.list = images;
        result.putAsset(BODY, body);
        result.extras = extras;
        result.putAsset(CALL_TO_ACTION, callToAction);
        result.secondaryView = secondaryView;
        result.adContext = adContext;
        result.putAsset(STORE, store);
        result.putAsset(PRICE, price);
        result.volume = starRating;
        result.apiFirst = icon;
        result.putAsset(ADVERTISER, advertiser);
        result.aspectRatio = aspectRatio;
        return result;
    }

    /** The adapter's video controller served as the ad's own, or null when it has none. */
    @Nullable
    public static ObjectHandle wrapBinder(@Nullable PlaybackInterface controller, @Nullable Object source) {
        return controller == null ? null : new ObjectHandle(controller);
    }

    @Nullable
    public static Object unwrapView(@Nullable IObjectWrapper wrapper) {
        return wrapper == null ? null : ObjectWrapper.unwrap(wrapper);
    }

    public final synchronized void putAsset(String name, @Nullable String value) {
        if (value == null) {
            strings.remove(name);
        } else {
            strings.put(name, value);
        }
    }

    public final void putString(String name, @Nullable String value) {
        putAsset(name, value);
    }

    @Nullable
    public final synchronized String getString(String name) {
        return (String) strings.get(name);
    }

    public final synchronized int getType() {
        return type;
    }

    public final int getAdType() {
        return getType();
    }

    public final int version() {
        return getType();
    }

    /** The ad's main web view, which the view tracker registers with; none until one is set. */
    @Nullable
    public final synchronized BrowserWebView getEvents() {
        return webView;
    }

    /** The main web view, under the name WebViewBridge2 reads it. */
    @Nullable
    public final BrowserWebView getReceiver() {
        return getEvents();
    }

    @Nullable
    public final synchronized BrowserWebView getSecondaryReceiver() {
        return secondaryWebView;
    }

    @Nullable
    public final synchronized View getView() {
        return view;
    }

    @Nullable
    public final synchronized PlaybackInterface getVideoController() {
        return binder;
    }

    @Nullable
    public final PlaybackInterface getPlayback() {
        return getVideoController();
    }

    @Nullable
    public final PlaybackInterface getOwner() {
        return getVideoController();
    }

    @Nullable
    public final synchronized RemoteListing getEventBus() {
        return listing;
    }

    @Nullable
    public final RemoteListing getRemote() {
        return getEventBus();
    }

    /** The icon. */
    @Nullable
    public final synchronized Api getIcon() {
        return apiFirst;
    }

    @Nullable
    public final Api getAnalytics() {
        return getIcon();
    }

    @Nullable
    public final Api getDevice() {
        return getIcon();
    }

    /** The logo of the ad's attribution. */
    @Nullable
    public final synchronized Api getSession() {
        return apiSecond;
    }

    /** The images. */
    public final synchronized List getValues() {
        return list;
    }

    public final List getIcons() {
        return getValues();
    }

    /** The first image, when it came across the binder. */
    @Nullable
    public final synchronized Api getImage() {
        if (list == null || list.isEmpty()) {
            return null;
        }
        Object first = list.get(0);
        return first instanceof IBinder ? DrawableInfoStub.asInterface((IBinder) first) : null;
    }

    @Nullable
    public final Api getApi() {
        return getImage();
    }

    /** The reasons a user may give for muting the ad. */
    public final synchronized List getImages() {
        return items;
    }

    /** The reason the ad is muted with by default. */
    @Nullable
    public final synchronized StringPairStub getAdObject() {
        return pair;
    }

    @Nullable
    public final synchronized Bundle getExtras() {
        return extras;
    }

    @Nullable
    public final synchronized IObjectWrapper getAdContext() {
        return adContext;
    }

    /** The custom template the ad was built from. */
    @Nullable
    public final synchronized String getName() {
        return templateId;
    }

    @Nullable
    public final String getUrl() {
        return getName();
    }

    @Nullable
    public final String getAdId() {
        return getName();
    }

    @Nullable
    public final String getPrimaryText() {
        return getString(HEADLINE);
    }

    @Nullable
    public final String getSecondaryText() {
        return getString(BODY);
    }

    @Nullable
    public final String getAdvertiserName() {
        return getString(ADVERTISER);
    }

    @Nullable
    public final String getLabel() {
        return getString(CALL_TO_ACTION);
    }

    @Nullable
    public final String getBody() {
        return getString(BODY);
    }

    @Nullable
    public final String getAdvertiser() {
        return getString(ADVERTISER);
    }

    @Nullable
    public final String getDescription() {
        return getString("description");
    }

    @Nullable
    public final String getCreativeId() {
        return getString("creative_id");
    }

    @Nullable
    public final String getSummary() {
        return getString("summary");
    }

    @Nullable
    public final String getAdSystem() {
        return getString("ad_system");
    }

    @Nullable
    public final String getPrice() {
        return getString(PRICE);
    }

    /** The assets of a unified native ad as a mediation adapter's mapper (a ViewInterface) hands them over, or null when
     *  a call across the binder fails (as SessionLauncher's other mappers). */
    @Nullable
    public static ResultB fromHandle(ViewInterface mapper) {
        try {
            return create(mapper.getResponseInfo(), mapper.getAdChoicesInfo(), (View) unwrapView(mapper.getMediaView()),
                    mapper.getHeadline(), mapper.getImages(), mapper.getBody(), mapper.getExtras(), mapper.getCallToAction(),
                    (View) unwrapView(mapper.getCoverImage()), mapper.getIcon(), mapper.getStore(), mapper.getPrice(),
                    mapper.getStarRating(), mapper.getImage(), mapper.getAdvertiser(), mapper.getScale());
        } catch (android.os.RemoteException e) {
            return null;
        }
    }
}
