/*
 * Both methods are abstract, so every subclass must handle the loaded AdT and the failure.
 */
package app.ads.core;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {
    public abstract void onAdLoaded(@NonNull AdT ad);

    public abstract void onAdFailedToLoad(@NonNull ExtendedAdResponse response);
}
