/*
 * Starts a load for an incoming request: it rejects requests missing a cookie config or an id,
 * otherwise fills the shared request builder, wires a result listener into the session controller,
 * assembles an app component from four modules, and launches a timed load whose future reports to
 * a ResultObserver3. The running load is kept in currentTask, which isReady reads. Rejections
 * schedule a runnable on the app executor and return false, while a started load returns true
 * before any result arrives.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import com.google.common.util.concurrent.ListenableFuture;
import ads.webview.client.AppContainer;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.Callback;
import ads.banner.internal.ClientRegistry;
import ads.banner.internal.ResultListener;
import ads.webview.client.OverlayServices;
import app.listeners.StringDecryptor;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskStarter implements RequestHandler5 {
    public final SecondValue appComponent;
    public final Context context;
    public final ComponentBundle3 config;
    public final RequestBuilder request;
    public final ClearcutUploader scheduler;
    @Nullable
    public ExecutorHolder2 currentTask;

    public TaskStarter(SecondValue appComponent, Context context, ComponentBundle3 configBundle, RequestBuilder adBuilder) {
        this.appComponent = appComponent;
        this.context = context;
        this.config = configBundle;
        this.request = adBuilder;
        this.scheduler = appComponent.getUploader();
        // Points the builder at the config's resolver once here, so every request built later
        // shares that SessionController.
        adBuilder.resolver = configBundle.resolver;
    }

    @Override
    public final boolean isReady() {
        // True only while a task has been started and its running flag is set; before the first
        // successful request it is false.
        ExecutorHolder2 task = this.currentTask;
        return task != null && task.running;
    }

    @Override
    public final boolean onRequest(AdRequestParcel adParcel, String requestId, Placeholder5 session, ResultCallback12 callback) {
        OverlayServices overlayServices = AppContainer.INSTANCE.overlayServices;
        Executor executor;
        Runnable runnable;
        // A missing cookie config is checked first and wins over a null requestId.
        if (OverlayServices.isConfigured(this.context) && adParcel.cookieConfig == null) {
            Logger3.error(StringDecryptor.decrypt(""));
            executor = this.appComponent.getExecutor();
            runnable = new MissingConfigRunnable(this);
        } else {
            // Only this branch starts a load; a null requestId falls through to FailRunnable
            // below.
            if (requestId != null) {
                ErrorReporter.reportEnabled(this.context, adParcel.enabled);
                // The default set is enabled only when the flag is on and the request itself is
                // enabled.
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.flagKey)).booleanValue() && adParcel.enabled) {
                    this.appComponent.getDefaultSet().setEnabled(true);
                }
                int statusCode = ((ErrorWithCode) session).code;
                // session must be an ErrorWithCode, whose code becomes the state; the builder is
                // the shared instance, so request and state are overwritten on each call and must
                // be set before build.
                RequestBuilder builder = this.request;
                builder.request = adParcel;
                builder.state = statusCode;
                SessionRequest sessionRequest = builder.build();
                int outcomeType = 8;
                ResponseBuilder2 responseBuilder = ErrorReporter.buildResponse(this.context, ErrorReporter.getBuildParams(sessionRequest), outcomeType, adParcel);
                ResultListener resultListener = sessionRequest.resultListener;
                // errorRef is filled before attached becomes true, and flushPending runs only
                // after both are set.
                if (resultListener != null) {
                    SessionController controller = this.config.resolver;
                    controller.errorRef.set(resultListener);
                    controller.attached.set(true);
                    controller.flushPending();
                }
                // Four modules are set before build: launch data with the context and session
                // request, storage with app-event callbacks on the app executor, settings from the
                // config source and current page, and a core module holding null.
                AppComponentBuilder appComponentBuilder = this.appComponent.newAppComponentBuilder();

                LoadParams loadParams = new LoadParams();
                loadParams.context = this.context;
                loadParams.request = sessionRequest;
                appComponentBuilder.dataModule = new LaunchConfig(loadParams);

                CallbackRegistry callbackRegistry = new CallbackRegistry();
                callbackRegistry.addAppEventListener(this.config.resolver, this.appComponent.getExecutor());
                appComponentBuilder.storageModule = new ConfigSnapshot(callbackRegistry);

                SessionController componentBundleResolver = this.config.resolver;
                ConfigSource configSource = this.config.config;
                Callback callbackPlaceholder = componentBundleResolver.currentPage();
                appComponentBuilder.settingsModule = new PairHolder2(configSource, callbackPlaceholder);

                appComponentBuilder.coreModule = new ViewGroupHolder(null);

                AppComponentWithData appComponentWithData = appComponentBuilder.build();

                BatchScheduler loadTimer = null;
                // The timer command is created only when the cache flag is on; otherwise null is
                // passed to the observer.
                if (((Boolean) FeatureFlags.cacheFlag.getValue()).booleanValue()) {
                    loadTimer = (BatchScheduler) ((ServiceGraph2) appComponentWithData).commandFactory.createCommand();
                    loadTimer.setStatus(8);
                    loadTimer.setUserId(adParcel.mediationId);
                }
                this.appComponent.getDefaultSet().setMode(1);
                AppContextHolder executorHolder = AppExecutors.cachedExecutor;
                ErrorReporter.checkNotNull(executorHolder);
                ScheduledExecutorService timeoutExecutor = this.appComponent.getScheduledExecutor();
                AdBinding binding = appComponentWithData.getBinding();
                // The load runs with a timeout on the locally resolved binding; the returned
                // future is wrapped together with the cached and scheduled executors.
                ListenableFuture task = binding.loadWithTimeout(binding.resolveLocal());
                ExecutorHolder2 taskWrapper = new ExecutorHolder2(executorHolder, timeoutExecutor, task);
                // Replaces any earlier task, so isReady reflects only the latest request.
                this.currentTask = taskWrapper;
                Executor executor2 = executorHolder;
                ResultObserver3 resultObserver3 = new ResultObserver3(this, callback, loadTimer, responseBuilder, appComponentWithData);
                FutureListCallback futureListCallback = new FutureListCallback(taskWrapper, resultObserver3);
                // The runner is added to the future's delegate and runs on the cached executor
                // once the load completes.
                FutureCallbackRunner callbackRunner = new FutureCallbackRunner(task, futureListCallback);
                ((ResultFuture) task).delegate.addListener(callbackRunner, executor2);
                return true;
            }
            Logger3.error(StringDecryptor.decrypt(""));
            executor = this.appComponent.getExecutor();
            runnable = new FailRunnable(this);
        }
        // Both rejection paths post their runnable rather than running it, so it executes after
        // this method has returned false.
        executor.execute(runnable);
        return false;
    }
}
