/*
 * When called, asks provider.invokeRemote for a value under a name from StringDecryptor, passing
 * the stored context. The result is cast to String, so a result of any other type throws
 * ClassCastException.
 */
package app.core.internal;

import android.content.Context;

import app.listeners.StringDecryptor;

import java.util.concurrent.Callable;

/**
 * Sağlayıcıdan, verilen bağlamla bir değer isteyen görev.
 */
public final class StringLookupCallable implements Callable {


    public final ConfigHolder2 provider;
    public final Context context;

    public StringLookupCallable(ConfigHolder2 provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public Object call() {
        return (String) provider.invokeRemote(StringDecryptor.decrypt(""), context);
    }
}
