/*
 * Forwards a response to the singleton's initResult when one is set. A non-null info becomes an
 * AdLoadError built from its level, title and label, and a null info is forwarded as null; with no
 * initResult nothing happens.
 */
package ads.banner.internal;

import app.ads.core.AdLoadError;
import app.ads.core.InitResult;

import androidx.annotation.Nullable;

public final class ResponseCallbackAdapter extends ResponseCallback {
    @Override
    public final void onResponse(@Nullable ParcelableInfo parcelableInfo) {
        InitResult initCallback = SdkInitializer.getInstance().initResult;
        AdLoadError adLoadError = null;
        if (initCallback != null) {
            if (parcelableInfo != null) {
                adLoadError = new AdLoadError(parcelableInfo.level, parcelableInfo.title, parcelableInfo.label);
            }
            initCallback.onResult(adLoadError);
        }
    }
}
