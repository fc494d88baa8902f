/*
 * Native-ad facade over two objects. Most getters delegate straight to adData (a ResultB). Actions
 * such as starting, resetting, listener registration and callbacks go to adCore (a Decoder) while
 * holding adCore's monitor, so they do not interleave with each other. getImages and getAdObject
 * add filtering: images are shown only when hasImages holds, and the ad object only when a runtime
 * flag is on. setListener may also call applyDefaultEntry on the timer when the new listener
 * reports it is not ready.
 */
package app.core.internal;


import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.PlaybackInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public final class NativeAdData extends ServiceStub6 {
    /**
     * Source of the delegated getters; its monitor also guards the volume field.
     */
    public final ResultB adData;
    @Nullable
    public final String adUnitId;
    public final Decoder adCore;
    public final ConfigEditor timer;

    public NativeAdData(@Nullable String adUnitId, Decoder adCore, ResultB adData, ConfigEditor timer) {
        this.adUnitId = adUnitId;
        this.adCore = adCore;
        this.adData = adData;
        this.timer = timer;
    }

    @Override
    public final PlaybackInterface getVideoController() {
        return adData.getVideoController();
    }

    @Override
    public final RemoteListing getEventBus() {
        return adData.getEventBus();
    }

    @Override
    public final Api getAnalytics() {
        return adData.getAnalytics();
    }

    @Override
    public final String getCreativeId() {
        return adData.getCreativeId();
    }

    @Override
    public final String getAdSystem() {
        return adData.getAdSystem();
    }

    @Override
    public final double getVolume() {
        // Reads the volume field directly while holding adData's monitor instead of going through
        // a getter.
        synchronized (adData) {
            return adData.volume;
        }
    }

    @Override
    public final IObjectWrapper getAdContext() {
        return adData.getAdContext();
    }

    @Override
    public final String getAdvertiser() {
        return adData.getAdvertiser();
    }

    @Override
    public final String getAdvertiserName() {
        return adData.getAdvertiserName();
    }

    @Override
    public final List getImages() {
        // Empty unless adData has at least one image and a non-null ad object; for example, three
        // images with a null ad object give an empty list.
        return hasImages() ? adData.getImages() : Collections.emptyList();
    }

    @Override
    public final String getBody() {
        return adData.getBody();
    }

    @Override
    public final List getIcons() {
        return adData.getIcons();
    }

    @Override
    public final String getPrice() {
        return adData.getPrice();
    }

    @Override
    @Nullable
    public final RemoteResponseInfo getAdObject() {
        // The flag value is unboxed to Boolean; when it is false the ad object is hidden and null
        // is returned.
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.nativeEnabled)) {
            return null;
        }
        return adCore.adObject;
    }

    @Override
    public final IObjectWrapper getAdObjectWrapper() {
        // Wraps the Decoder itself, not adData, for callers across the IObjectWrapper boundary.
        return ObjectWrapper.wrap(adCore);
    }

    public final void startAd() {
        Decoder core = adCore;
        // Source check and task submission happen under the adCore lock; with no source it only
        // logs at debug level and schedules nothing.
        synchronized (core) {
            AdViewHost adViewHost = core.source;
            if (adViewHost == null) {
                Logger2.debug(StringDecryptor.decrypt(""));
                return;
            }
            // The task is told whether the source is an ImpressionTracker.
            core.executor.execute(new ImageLoadTask(core, adViewHost instanceof ImpressionTracker));
        }
    }

    public final void setListener(AdStateListener listener) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A listener that is not ready triggers applyDefaultEntry on the timer. A
            // RemoteException from isReady is only logged, and the listener is still stored below.
            if (!listener.isReady()) {
                timer.applyDefaultEntry();
            }
        } catch (RemoteException e) {
            Logger2.debugWithThrowable(StringDecryptor.decrypt(""), e);
        }
        Decoder core = adCore;
        synchronized (core) {
            // Stored into the holder's listenerRef under the adCore lock.
            core.holder.listenerRef.set(listener);
        }
    }

    public final void resetAd() {
        Decoder core = adCore;
        synchronized (core) {
            core.adView.destroy();
        }
    }

    public final boolean isReady() {
        Decoder core = adCore;
        synchronized (core) {
            return core.adView.isAttached();
        }
    }

    public final void addCallback(CallbackInterface callback) {
        Decoder core = adCore;
        synchronized (core) {
            core.adView.add(callback);
        }
    }

    public final boolean hasImages() {
        // Both conditions are needed: a non-empty image list and a non-null ad object from adData.
        return !adData.getImages().isEmpty() && adData.getAdObject() != null;
    }
}
