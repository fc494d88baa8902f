package app.core.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

// Adds the click signals to an ad's click URL through the click URL rewriter it holds.
public final class SignalStore {
    public final ClickUrlRewriter rewriter;

    public SignalStore(ClickUrlRewriter rewriter) {
        this.rewriter = rewriter;
    }

    public final Uri rewriteClickUrl(Uri uri, Context context, View view, Activity activity) throws ConfigException2 {
        return this.rewriter.rewriteClickUrl(uri, context, view, activity);
    }
}
