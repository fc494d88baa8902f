/*
 * Runnable that builds an object through DynamicLoader.create from the stored context with a null
 * last argument, then sets it as the result of the callback's task on whichever thread runs it.
 */
package app.core.internal;

import android.content.Context;
import app.strings.Lookup;
import tasks.core.TaskCompletionSource;

public final class BackgroundLoader implements Runnable {
    public final Context appContext;
    public final TaskCompletionSource callback;

    public BackgroundLoader(Context appContext, TaskCompletionSource callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.task.setResult(DynamicLoader.create(this.appContext, Lookup.str(""), null));
    }
}
