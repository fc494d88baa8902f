package app.cache.api;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.SessionInfo;
import app.ads.core.AdFormat;
import app.ads.core.AdRequest;
import app.core.internal.ExecutorHolder;
import app.core.internal.FlagDefaults;
import app.core.internal.Flags3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Thin handle wrapping a {@link SessionInfo}.
 */
public class ClientLauncher {
    public final SessionInfo config;

    public ClientLauncher(SessionInfo config) {
        this.config = config;
    }

    /**
     * Starts a load for the given format and reports the outcome to {@code loadCallback}.
     *
     * When both boot flags are enabled the load runs on a background executor,
     * otherwise it runs on the calling thread.
     *
     * @param applicationContext - Context used to initialise the flags and the loader.
     * @param adFormat - Ad format to request.
     * @param requestOverrides - Optional request; may be null.
     * @param loadCallback - Callback delivered once the load resolves.
     */
    public static void start(
        @NonNull Context applicationContext,
        @NonNull AdFormat adFormat,
        @Nullable AdRequest requestOverrides,
        @NonNull LoadCallback loadCallback
    ) {
        Flags3.init(applicationContext);
        boolean runOnBackground = (Boolean) FlagDefaults.bootFlag.get()
            && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.bootFlag);
        if (runOnBackground) {
            ExecutorHolder.singleExecutor.execute(
                new LoadTask(applicationContext, adFormat, requestOverrides, null, loadCallback)
            );
            return;
        }
        new QueryInfoLoader(applicationContext, adFormat, requestOverrides == null ? null : requestOverrides.requestData, null).load(loadCallback);
    }
}
