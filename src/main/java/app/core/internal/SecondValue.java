package app.core.internal;

import android.content.Context;

// The ad component as the service entry points reach it: one per process, built on first use.
public abstract class SecondValue extends ConfigSource {
    public static SecondValue instance;

    public static synchronized SecondValue create(Context context, ServiceManager adapterCreator, int version) {
        if (instance == null) {
            VersionParcelable versionInfo = new VersionParcelable(240304000, version, true, false, false);
            ModuleConfig moduleConfig = new ModuleConfig(context.getApplicationContext(), versionInfo, adapterCreator);
            instance = new CoreModule(moduleConfig, new CacheConfigHolder(new Placeholder11()), new PlaceholderModule(), new Placeholder12(), new EmptyMarker8());
        }
        return instance;
    }
}
