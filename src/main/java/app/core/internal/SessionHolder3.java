/*
 * Keeps one shared Resource for a named session and hands out its ServiceStarter, creating the
 * resource when needed. acquire reads and replaces currentResource under the lock and moves state
 * to 2 whenever it creates a resource. create builds a SessionBuilder3, queues a SplashLoadTask on
 * the immediate executor and sets a StateUpdater and a LoadCompleteListener as the new resource's
 * callbacks.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import app.ads.browser.util.DebugLog;
import app.ads.browser.util.MarkerInterface;
import app.listeners.StringDecryptor;

public final class SessionHolder3 {
    public final String name;
    public final Context context;
    public final VersionParcelable config;
    @Nullable
    public final ClearcutUploader fallback;

    /**
     * Guards currentResource and state, and acquire holds it for its whole body.
     */
    public final Object lock;
    public final MarkerInterface observerFactory;

    @Nullable
    public Resource currentResource;

    /**
     * Starts at 1, and acquire sets it to 2 whenever it creates a resource. In state 0, acquire
     * attaches a listener and returns the existing starter.
     */
    public int state;

    public SessionHolder3(Context context, VersionParcelable config, String name, MarkerInterface marker, MarkerInterface observerFactory, @Nullable ClearcutUploader fallback) {
        lock = new Object();
        state = 1;
        this.name = name;
        // Only the application context is kept, so the holder does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
        this.config = config;
        this.fallback = fallback;
        this.observerFactory = observerFactory;
    }

    /**
     * Returns the ServiceStarter of the current resource. It first creates and stores a resource
     * when none exists or its call count is -1. The whole decision runs under the lock, so
     * concurrent callers share one resource.
     */
    public final ServiceStarter acquire(@Nullable ClickUrlRewriter rewriter) {
        PendingOperationCounter resource;
        DebugLog.logVerbose(StringDecryptor.decrypt(""));

        synchronized(lock) {
            PendingOperationCounter callable;
            DebugLog.logVerbose(StringDecryptor.decrypt(""));

            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            // Java monitors are reentrant, so this nested block on the same lock does not wait.
            synchronized(lock) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                callable = this.currentResource;
                if(callable != null) {
                    // With state 0 and an existing resource, a ResultListener2 is attached to that
                    // resource before its starter is returned below.
                    if(state == 0) {
                        callable.addCallback(new ResultListener2(this), NoOpListener4.INSTANCE);
                    }
                }
            }

            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            resource = this.currentResource;
            // A resource whose call count is -1 is treated as absent and is replaced at the end.
            if(resource != null && resource.getCallCount() != -1) {
                int res = state;
                if(res == 0) {
                    DebugLog.logVerbose(StringDecryptor.decrypt(""));
                    return this.currentResource.getStarter();
                }
                if(res == 1){
                    this.state = 2;
                    // The newly created resource is not kept; the current one is returned.
                    this.create(null);
                    DebugLog.logVerbose(StringDecryptor.decrypt(""));
                    return this.currentResource.getStarter();
                }
                // Any other state, such as 2, returns the current starter unchanged.
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                return this.currentResource.getStarter();
            }

            // Reached when there is no resource or its call count is -1. A new resource is stored,
            // and its starter is returned.
            this.state = 2;
            this.currentResource = this.create(null);
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            return this.currentResource.getStarter();
        }
    }

    /**
     * Builds a new Resource for this session without storing it, so the caller decides whether to
     * keep it.
     */
    public final Resource create(@Nullable ClickUrlRewriter rewriter) {
        ResponseBuilder2 builder = new SessionBuilder3(this.context, 6);
        builder.build();

        Resource resource = new Resource(this.observerFactory);

        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        AppExecutors.immediateExecutor.execute(new SplashLoadTask(this, resource));
        DebugLog.logVerbose(StringDecryptor.decrypt(""));

        // Both callbacks get this holder, the new resource and the same builder that was built
        // above.
        resource.setCallbacks(new StateUpdater(this, resource, builder),
                new LoadCompleteListener(this, resource, builder));
        return resource;
    }
}
