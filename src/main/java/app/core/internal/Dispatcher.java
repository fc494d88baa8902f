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

    /**
     * Asks the overlay service for the signals of a token/signal pair (ResponseHandler5, OverlayEventHandler), as
     * ResponseHandler6 does inline: the register task runs on the client's handler. GUESS: the mode (1, 2) selects
     * nothing the register call takes, so it is not passed on.
     */
    public final void load(ResolvedKeyBase request, ads.overlay.ResultHandler callback, int mode) {
        if (client == null) {
            return;
        }
        tasks.core.TaskCompletionSource completionSource = new tasks.core.TaskCompletionSource<>();
        RegisterTask task = new RegisterTask(this, completionSource, new NamePair(request.getFirst(), request.getSecond()),
                callback, completionSource);
        client.getHandler().post(new SignalRunnable(client, completionSource, completionSource, task));
    }
}
