/*
 * Adds a signals string to each URI in a list when run. The string is resolved once from the
 * host's signalStorage handler using the View unwrapped from the wrapper. Each URI accepted by
 * host.isSignalUri gets it inserted as a parameter, while other URIs are logged and passed through
 * unchanged. The call throws instead of returning when the string is empty or no URIs result.
 */
package ads.signals.webview;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;


import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class UriListCallable implements Callable<Object> {
    public final AdSignalManager host;
    public final List uris;
    public final IObjectWrapper message;

    public UriListCallable(AdSignalManager adSignalManager, List list, IObjectWrapper adContext) {
        this.host = adSignalManager;
        this.uris = list;
        this.message = adContext;
    }

    @Override
    public final Object call() throws Exception {
        AdSignalManager adSignalManager = this.host;
        List list = this.uris;
        // The wrapper is unwrapped and cast to View, and the third argument is passed as null.
        String signals = adSignalManager.signalStorage.handler.resolveViewName(adSignalManager.context, (View) ObjectWrapper.unwrap(this.message), null);
        if (!TextUtils.isEmpty(signals)) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Uri uri = (Uri) it.next();
                String paramName = StringDecryptor.decrypt("");
                // Rejected URIs are still added unchanged, so the result keeps the input's size
                // and order.
                if (!this.host.isSignalUri(uri)) {
                    Logger3.warn(StringDecryptor.decrypt("").concat(String.valueOf(uri)));
                } else {
                    uri = AdSignalManager.insertParameterIntoUri(uri, paramName, signals);
                }
                arrayList.add(uri);
            }
            // The result is empty only when the input list is, so an empty list ends in the
            // exception below.
            if (!arrayList.isEmpty()) {
                return arrayList;
            }
            throw new Exception(StringDecryptor.decrypt(""));
        }
        // An empty or null signals string fails before any URI is examined.
        throw new Exception(StringDecryptor.decrypt(""));
    }
}
