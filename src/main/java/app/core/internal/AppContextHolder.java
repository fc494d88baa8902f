package app.core.internal;

import android.content.Context;

public final class AppContextHolder {

    public final CoreModule config;
    public String packageName;
    public Context appContext;

    public AppContextHolder(CoreModule config) {
        this.config = config;
    }
}
