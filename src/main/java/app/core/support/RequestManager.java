package app.core.support;

import app.core.internal.AuthException;
import app.core.internal.CacheDirSupplier;
import app.core.internal.DiskCache;
import app.core.internal.FlagRegistry;
import app.core.internal.Flags;
import app.core.internal.HttpNetwork;
import app.core.internal.RequestDispatcher;
import app.core.internal.RequestLogger;
import app.core.internal.ResultFuture;
import app.core.internal.UrlConnectionStack;

import diagnostics.log.ClientLog;

import app.listeners.StringDecoder;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestManager {
    public static RequestDispatcher requestQueue;
    public static final Object lock = new Object();

    public RequestManager(Context context) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (lock) {
            // The shared queue is created once and reused by every instance
            if (requestQueue == null) {
                Flags.init(context);
                if (FlagRegistry.instance.values.get(Flags.contextNetworkEnabled).booleanValue()) {
                    ContextNetwork contextNetwork = new ContextNetwork(context, new UrlConnectionStack());
                    RequestDispatcher dispatcher = new RequestDispatcher(new DiskCache(new File(context.getCacheDir(), StringDecoder.decode("")), 20971520), contextNetwork, 4);
                    dispatcher.start();
                    requestQueue = dispatcher;
                } else {
                    UrlConnectionStack stack = new UrlConnectionStack();
                    HttpNetwork network = new HttpNetwork(stack);
                    Context applicationContext = context.getApplicationContext();
                    CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(applicationContext);
                    RequestDispatcher dispatcher = new RequestDispatcher(new DiskCache(cacheDirSupplier, 5242880), network, 4);
                    dispatcher.start();
                    requestQueue = dispatcher;
                }
            }
        }
    }

    public final ResultFuture<String> performRequest(int method, String url, @Nullable Map<String, String> headers, @Nullable byte[] body) {
        SettableResultFuture<String> future = new SettableResultFuture<>();
        RequestFailureListener errorListener = new RequestFailureListener(url, future);
        RequestLogger logger = new RequestLogger(null);
        LoggedRequest request = new LoggedRequest(method, url, future, errorListener, body, headers, logger);
        if (RequestLogger.isEnabled()) {
            try {
                StringDecoder.decode("");
                Map<String, String> requestHeaders = request.getHeaders();
                logger.logRequest(url, requestHeaders, request.body);
            } catch (AuthException e) {
                ClientLog.warn(e.getMessage());
            }
        }
        requestQueue.add(request);
        return future;
    }
}
