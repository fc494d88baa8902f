package app.core.internal;

import android.content.Context;

import java.util.concurrent.Callable;

/** Reads the click signal string of the context from the click URL rewriter's event reporter (ClientFactory3's task). */
public final class InitCallable implements Callable {
    public final ClickUrlRewriter rewriter;
    public final Context context;

    public InitCallable(ClickUrlRewriter rewriter, Context context) {
        this.rewriter = rewriter;
        this.context = context;
    }

    @Override
    public final Object call() {
        return this.rewriter.handler.getDeviceId(this.context);
    }
}
