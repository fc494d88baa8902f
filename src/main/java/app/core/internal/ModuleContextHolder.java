package app.core.internal;

import android.content.Context;

public final class ModuleContextHolder {

    public final CoreModule config;
    public String packageName;
    public Context appContext;

    public ModuleContextHolder(CoreModule config) {
        this.config = config;
    }
}
