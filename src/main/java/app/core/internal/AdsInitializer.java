/*
 * The Context constructor hands an AdsInitTask, given this instance and the context, to
 * ExecutorHolder.singleExecutor; the no-argument constructor starts nothing.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutorService;

public final class AdsInitializer {
    @VisibleForTesting
    public AdsRequestInfo adsRequestInfo;
    public final ExecutorService executor = ExecutorHolder.singleExecutor;

    public AdsInitializer() {

    }

    @VisibleForTesting
    public boolean initialized;

    public AdsInitializer(Context context) {
        executor.execute(new AdsInitTask(this, context));
    }
}
