package app.ads.core;

import androidx.annotation.Nullable;

/** Told when the ad inspector closes, with the error that closed it, if any. */
public interface InitResult {
    void onResult(@Nullable AdLoadError error);
}
