package app.core.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The ad component's app module: the application context (also held weakly) and the SDK version it runs as. */
public final class ModuleConfig {
    public final Context context;
    public final WeakReference weakReference;
    public final VersionParcelable appConfig;

    public ModuleConfig(Context context, VersionParcelable versionInfo, ServiceManager adapterCreator) {
        this.context = context;
        this.weakReference = new WeakReference(context);
        this.appConfig = versionInfo;
    }
}
