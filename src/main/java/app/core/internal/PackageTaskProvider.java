/*
 * Acts as a versioned key factory. createKey submits a new PackageInfoTask, built from this
 * provider, to the listening executor and returns its future, and getVersion reports 26. The
 * session request, the optional package info and the session state are held on this instance,
 * which is handed to the task.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import app.ads.browser.util.SessionState;

public final class PackageTaskProvider implements KeyFactory3 {
    @Nullable
    public final PackageInfo packageInfo;
    public final SessionRequest config;
    public final SessionState options;
    public final ListeningExecutor service;

    public PackageTaskProvider(ListeningExecutor listeningExecutorService, SessionRequest sessionRequest, @Nullable PackageInfo packageInfo, SessionState sessionState) {
        this.service = listeningExecutorService;
        this.config = sessionRequest;
        this.packageInfo = packageInfo;
        this.options = sessionState;
    }

    @Override
    public final int getVersion() {
        return 26;
    }

    @Override
    public final ListenableFuture createKey() {
        // Each call submits a fresh task, so repeated calls do the work again.
        return this.service.submitCallable(new PackageInfoTask(this));
    }
}
