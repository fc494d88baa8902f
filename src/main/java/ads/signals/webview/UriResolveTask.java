/*
 * Rewrites an ad click Uri with signals for the wrapped View and returns it, failing if the result
 * lacks a required query parameter. When the preferSignalStore flag is on and signalStore is set,
 * signalStore does the rewrite; otherwise signalStorage does. A ConfigException2 from either is
 * only logged, leaving the Uri as given. The query check then runs on whatever Uri is current.
 */
package ads.signals.webview;

import com.google.android.gms.dynamic.ObjectWrapper;
import ads.banner.internal.ParcelHolder;
import app.core.internal.ConfigException2;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.SignalStore;
import app.listeners.StringDecryptor;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class UriResolveTask implements Callable {
    public final AdSignalManager wrapper;
    public final Uri uri;
    public final IObjectWrapper viewHolder;

    public UriResolveTask(AdSignalManager adSignalManager, Uri uri, IObjectWrapper objectWrapper) {
        this.wrapper = adSignalManager;
        this.uri = uri;
        this.viewHolder = objectWrapper;
    }

    @Override
    public final Object call() throws Exception {
        AdSignalManager adSignalManager = this.wrapper;
        Uri uri = this.uri;
        IObjectWrapper objectWrapper = this.viewHolder;
        Objects.requireNonNull(adSignalManager);
        try {
            // Both rewriters receive the unwrapped View and a null last argument. A null
            // signalStore is the only case where the flag being on still uses signalStorage.
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.preferSignalStore)).booleanValue()) {
                SignalStore signalStore = adSignalManager.signalStore;
                if (signalStore != null) {
                    uri = signalStore.rewriteClickUrl(uri, adSignalManager.context, (View) ObjectWrapper.unwrap(objectWrapper), null);
                } else {
                    uri = adSignalManager.signalStorage.rewriteClickUrl(uri, adSignalManager.context, (View) ObjectWrapper.unwrap(objectWrapper), null);
                }
            } else {
                uri = adSignalManager.signalStorage.rewriteClickUrl(uri, adSignalManager.context, (View) ObjectWrapper.unwrap(objectWrapper), null);
            }
        } catch (ConfigException2 e) {
            Logger3.warnWithThrowable("", e);
        }
        // Throwing here fails the call instead of returning a Uri without the parameter. The check
        // also applies when a ConfigException2 left the Uri unrewritten.
        if (uri.getQueryParameter(StringDecryptor.decrypt("")) == null) {
            throw new Exception(StringDecryptor.decrypt(""));
        }
        return uri;
    }
}
