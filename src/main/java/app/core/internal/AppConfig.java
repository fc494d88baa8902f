/*
 * Holds a required dependency module set at construction, plus an application context, process
 * name and settings parcel that callers assign afterwards.
 */
package app.core.internal;

import android.content.Context;

import ads.banner.internal.AdSizeParcel;

public final class AppConfig {
    public final CoreModule dependencies;
    public Context appContext;
    public String processName;
    public AdSizeParcel settings;

    public AppConfig(CoreModule module) {
        this.dependencies = module;
    }
}
