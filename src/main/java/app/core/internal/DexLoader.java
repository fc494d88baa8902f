// Stand-in for the ad SDK's GASS dex-program holder, which the first commit lacks: it loads no signal program, so
// getCachedMethod finds no method and every signal task (BaseTask) does nothing; no cached signals, no prefetch.
package app.core.internal;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class DexLoader {
    public final Context context;
    public final Context target;
    public final Context settings;
    public final ExecutorService executor;
    public boolean cacheReady;
    public volatile Future prefetchFuture;
    public volatile TaskUtil pendingResult;
    public CrashReporter randomHelper;
    public CrashReporter storage;

    public DexLoader(Context context, ExecutorService executor) {
        this.context = context;
        this.target = context;
        this.settings = context;
        this.executor = executor;
    }

    public Method getCachedMethod(String className, String methodName) {
        return null;
    }
}
