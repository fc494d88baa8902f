package app.core.internal;

/** The checks of Preconditions, and the task helper WebViewCookieProvider calls by this name. */
public final class Utils extends Preconditions {
    private Utils() {
    }

    /** Runs the task on the executor and starts a chain of the context, named by key, from its result. */
    public static TaskChain submitTask(java.util.concurrent.Callable task, ListeningExecutor executor, Object key, ChainContext chain) {
        return chain.begin(key, executor.submitCallable(task));
    }

    /** A chain of the context named by key that starts from the given future (PackageContext's form of begin). */
    public static TaskChain combine(com.google.common.util.concurrent.ListenableFuture input, Object key, ChainContext context) {
        return context.begin(key, input);
    }

    /** The ad size parcel of a response's size list (ListParser width/height pairs), the first size leading. */
    public static ads.banner.internal.AdSizeParcel adSizeFor(android.content.Context context, java.util.List sizes) {
        app.ads.core.AdSize[] adSizes = new app.ads.core.AdSize[sizes.size()];
        for (int i = 0; i < adSizes.length; i++) {
            ListParser size = (ListParser) sizes.get(i);
            adSizes[i] = new app.ads.core.AdSize(size.width, size.height);
        }
        return new ads.banner.internal.AdSizeParcel(context, adSizes);
    }
}
