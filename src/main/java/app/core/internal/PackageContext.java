/*
 * Holds fixed package, application and process details together with the collaborators needed to
 * build a request, and assembles that request asynchronously. initialize notifies all listeners,
 * collects values into a new Bundle through the bundler, and combines that future under the INIT
 * identity on the scheduler. initializeAll starts initialize, then runs allOf over that future and
 * the feature provider's future under the ALL identity, and finishes with a ResultAssembler step.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.ads.browser.util.SessionState;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

public final class PackageContext {
    public final ServiceDelegate scheduler;
    public final VersionParcelable config;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List modules;
    /**
     * May be null, as the constructor parameter is marked Nullable.
     */
    public final PackageInfo packageInfo;
    public final Provider2 featureProvider;
    public final String processName;
    public final FutureCollector bundler;
    public final SessionState options;
    public final SessionRequest logger;
    public final ListenerBroadcaster3 listeners;

    public PackageContext(ServiceDelegate scheduler, VersionParcelable config, ApplicationInfo appInfo, String packageName, List modules, @Nullable PackageInfo packageInfo,
                   Provider2 featureProvider, SessionState options, String processName, FutureCollector bundler, SessionRequest logger, ListenerBroadcaster3 listeners) {
        this.scheduler = scheduler;
        this.config = config;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.modules = modules;
        this.packageInfo = packageInfo;
        this.featureProvider = featureProvider;
        this.processName = processName;
        this.bundler = bundler;
        this.options = options;
        this.logger = logger;
        this.listeners = listeners;
    }

    public final ListenableFuture initialize() {
        // Listeners are notified on every call, before collection starts, so two calls notify them
        // twice.
        listeners.notifyAllListeners();
        RequestIdentity req = RequestIdentity.INIT;


        // A new Bundle is created on each call and handed to collectAll.
        Bundle bundle = new Bundle();

        return Preconditions.combine(bundler.collectAll(bundle), req, scheduler).build();
    }

    public final ListenableFuture initializeAll() {
        ListenableFuture initFuture = initialize();

        RequestIdentity req = RequestIdentity.ALL;

        // combine initFuture and featureProvider
        ListenableFuture[] futures = {initFuture, (ListenableFuture) featureProvider.get()};

        // ResultAssembler is built with this context and with initFuture itself, in addition to
        // the allOf step over both futures.
        return scheduler.allOf(req, futures).call(new ResultAssembler(this, initFuture)).build();
    }

    /** initializeAll under the name Binding calls it: the collected signals of the request. */
    public final ListenableFuture loadSignals() {
        return initializeAll();
    }
}
