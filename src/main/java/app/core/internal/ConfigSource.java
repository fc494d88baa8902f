package app.core.internal;

import ads.signals.webview.AdSignalManager;
import ads.signals.webview.SignalCache;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// The ad SDK's process-wide component: what its graph (CoreModule) hands out.
public abstract class ConfigSource {

    public abstract AppComponentBuilder newAppComponentBuilder();

    public abstract Executor getExecutor();

    public abstract ScheduledExecutorService getScheduledExecutor();

    public abstract AppRuntime getRuntime();

    public abstract ComponentBuilder3 newComponentBuilder3();

    public abstract ComponentBuilder2 newComponentBuilder2();

    public abstract DelayedTimer newDelayedTimer();

    public abstract SecondaryComponentBuilder newSecondaryComponentBuilder();

    public abstract ComponentBuilder4 newComponentBuilder4();

    public abstract ComponentHolder2 newComponentHolder2();

    public abstract SensorRecorder getSensorRecorder();

    public abstract PushNotificationHandler getPushNotificationHandler();

    public abstract EventSink getNativeAdLoader();

    public abstract SignalCache getSignalCache();

    /** The signal cache under the name Binding reads it by. */
    public final SignalCache signalCache() {
        return getSignalCache();
    }

    public abstract ComponentBuilder newComponentBuilder();

    public abstract AppComponent8 newScanner(ManifestInfo keyIndex);

    public abstract AdSignalManager getAdSignalManager();

    public abstract ModuleContextHolder newAppContextHolder();

    public abstract ObjectPool getObjectPool();

    public abstract AppComponentBuilder2 newAppComponentBuilder2();

    public abstract AppConfig newAppConfig();

    public abstract ModuleBuilder newModuleBuilder();

    public abstract DefaultSet getDefaultSet();

    public abstract ClearcutUploader getClearcutUploader();

    public abstract ResultCallback10 getResultCallback();
}
