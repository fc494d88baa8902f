package app.core.internal;

import android.content.Context;

import ads.banner.internal.AdSizeParcel;

public final class AppConfig {
    public final AppComponent9 dependencies;
    public Context appContext;
    public String processName;
    public AdSizeParcel settings;

    public AppConfig(AppComponent9 module) {
        this.dependencies = module;
    }
}
