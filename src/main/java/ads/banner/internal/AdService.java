package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.ListCallback;
import app.core.internal.ServiceManager;


import android.os.IInterface;

import androidx.annotation.Nullable;

import java.util.List;

public interface AdService extends IInterface {
    float getVolume();

    String getVersion();

    boolean isEnabled();

    List getAssetList();

    void initialize();

    void loadAd(@Nullable String unitId, IObjectWrapper bundle);

    void setAppSettings(IntPairParcelable userSettings);

    void setCallback(ServiceManager adCreator);

    void setEventListener(ListCallback eventListener);

    void setListener(AdEventListener eventListener);

    void setMuted(boolean muted);

    void setName(String name);

    void setTag(String tag);

    void setTestMode(boolean testMode);

    void setUserId(@Nullable String userId);

    void setVolume(float volume);

    void showAd(IObjectWrapper bundle, String id);

    void stop();
}
