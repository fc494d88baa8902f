/*
 * Holds the helper objects used to reach a remote service and offers two entry points. sendEvent
 * logs a bundle of two string entries through the shared AnalyticsSession config. getSessionHandle
 * runs a ServiceCreateTask to get a ServiceBridge. The constructor accepts a Placeholder13 but
 * does not keep it, and this class never assigns sessionHandle.
 */
package ads.banner.internal;

import app.core.internal.ServiceBridge;
import app.core.internal.BinderInterfaceFactory;
import app.core.internal.ErrorReporter4;
import app.core.internal.Placeholder13;
import app.core.internal.RemoteInterfaceAdapter;
import app.core.internal.ServiceManager;
import app.core.internal.ServiceStubConverter;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ServiceFactory {
    public final AdManagerCreator adManagerCreator;
    public final ClientStubFactory clientStubFactory;
    public final BinderProxyFactory binderProxyFactory;
    public final RemoteInterfaceAdapter remoteInterfaceAdapter;
    public final ServiceStubConverter serviceStubConverter;
    public final BinderInterfaceFactory creatorLoader;
    public ErrorReporter4 sessionHandle;

    /**
     * The bundle gets one fixed key and value pair plus one key mapped to s. The event is then
     * logged with the session's versionName and a fixed event name.
     */
    public static void sendEvent(Context context, String s) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        bundle.putString(StringDecryptor.decrypt(""), s);
        // The first touch of INSTANCE initializes AnalyticsSession, whose constructor builds its
        // own separate ServiceFactory.
        AnalyticsSession analyticsSession = AnalyticsSession.INSTANCE;
        analyticsSession.clientConfig.logEvent(context, analyticsSession.sessionSettings.versionName, StringDecryptor.decrypt(""), bundle);
    }

    public ServiceFactory(AdManagerCreator adManagerCreator, ClientStubFactory clientStubFactory, BinderProxyFactory binderProxyFactory, RemoteInterfaceAdapter remoteInterfaceAdapter, Placeholder13 placeholder, ServiceStubConverter serviceStubConverter, BinderInterfaceFactory binderInterfaceFactory) {
        this.adManagerCreator = adManagerCreator;
        this.clientStubFactory = clientStubFactory;
        this.binderProxyFactory = binderProxyFactory;
        this.remoteInterfaceAdapter = remoteInterfaceAdapter;
        this.serviceStubConverter = serviceStubConverter;
        this.creatorLoader = binderInterfaceFactory;
    }

    /**
     * The result may be null, as the annotation marks, so callers must check it. The result of
     * loadWithFallback is cast to ServiceBridge, so any other non-null type would throw
     * ClassCastException here.
     */
    @Nullable
    public final ServiceBridge getSessionHandle(Context context, ServiceManager serviceManager) {
        return (ServiceBridge) new ServiceCreateTask(context, serviceManager).loadWithFallback(context, false);
    }
}
