// Stand-in for the ad SDK's GASS dex-program holder, which the first commit lacks: it loads no signal program, so
// getCachedMethod finds no method and every signal task (BaseTask) does nothing; no cached signals, no prefetch;
// it holds no key (cipher decrypts nothing) and is never an app context, so no advertising-id client is started.
package app.core.internal;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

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
    public final DexCipher cipher = new DexCipher();
    public volatile AdvertisingIdClient loadResult;
    public boolean isAppContext;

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
