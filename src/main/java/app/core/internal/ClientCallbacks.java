package app.core.internal;

import ads.banner.internal.AdClosedListener;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.RemoteResponseInfo;
import android.os.Bundle;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClientCallbacks extends IInterface {
    Bundle getBundle();

    RemoteResponseInfo getResponseInfo();

    boolean isLoaded();

    void attachContext(IObjectWrapper context);

    void attachContextWithFlag(IObjectWrapper context, boolean x);

    void loadAd(AdRequestParcel request, RequestCallback callback);

    void setClosedListener(AdClosedListener listener);

    void setInterstitialListener(InterstitialListener controller);

    void setMuted(boolean muted);

    void setRewardListener(RewardListener listener);

    void setServiceCallback(AdServiceCallback callback);

    void loadAdInternal(AdRequestParcel request, RequestCallback callback);

    void setStateListener(AdStateListener listener);
    EventParams getEventParams();

    String getSessionId();
}
