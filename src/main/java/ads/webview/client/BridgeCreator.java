/*
 * When called, it builds a click URL rewriter around a new plan builder for the host web view's
 * context and version name, after first initialising the view event tracker.
 */
package ads.webview.client;

import app.core.internal.ClickUrlRewriter;
import app.core.internal.PlanBuilder;
import app.core.internal.ViewEventTracker;

import android.content.Context;

import java.util.concurrent.Callable;

public final class BridgeCreator implements Callable {
    public final AdWebView host;

    public BridgeCreator(AdWebView host) {
        this.host = host;
    }

    @Override
    public final Object call() {
        String name = host.requestInfo.versionName;
        Context context = host.context;
        int flags = PlanBuilder.FLAG_NONE;
        // Uses the same order as SdkBridge.initPrimaryDelegate, initialising the tracker before
        // building the plan builder, but with the flag fixed to false.
        ViewEventTracker.init(context, false);
        PlanBuilder planBuilder = new PlanBuilder(context, name, false);
        return new ClickUrlRewriter(planBuilder);
    }
}
