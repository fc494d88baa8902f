package app.core.internal;

import android.content.Context;
import android.content.Intent;

import app.listeners.StringDecryptor;

/** The connection to the overlay service: its bound client (the task runner), this app's package name and the shared log. */
public final class Dispatcher {
    public static final PrefixedLogger handler = new PrefixedLogger(StringDecryptor.decrypt(""));
    public final SignalExecutor client;
    public final String packageName;

    public Dispatcher(Context context) {
        this.packageName = context.getPackageName();
        Intent intent = new Intent(StringDecryptor.decrypt("")).setPackage(StringDecryptor.decrypt(""));
        this.client = new SignalExecutor(context, handler, StringDecryptor.decrypt(""), intent);
    }
}
