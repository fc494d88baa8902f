package ads.banner.internal;

import app.ads.core.AdLoadError;
import vendor.mobile.platform.services.ads.InitCallback;

import androidx.annotation.Nullable;

public final class ResponseCallbackAdapter extends ResponseCallback {
    @Override
    public final void onResponse(@Nullable ParcelableInfo parcelableInfo) {
        InitCallback initCallback = SdkInitializer.getInstance().initResult;
        AdLoadError adLoadError = null;
        if (initCallback != null) {
            if (parcelableInfo != null) {
                adLoadError = new AdLoadError(parcelableInfo.level, parcelableInfo.title, parcelableInfo.label);
            }
            initCallback.onResult(adLoadError);
        }
    }
}
