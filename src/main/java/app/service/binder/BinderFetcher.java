package app.service.binder;

import dynamic.CreatorLoader;
import dynamic.ValueWrapper;

import flagging.FlagReader;

import shared.ErrorReporters;
import shared.Flag;
import shared.Flags;
import app.core.internal.Logger3;
import shared.RemoteLoadException;
import shared.ServiceParams;
import app.core.internal.Preconditions;

import strings.StringResources;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class BinderFetcher extends RemoteCall {
    public final Context context;
    public final String interfaceName;
    public final RemoteServiceLoader loader;
    public final ServiceParams params;

    public BinderFetcher(RemoteServiceLoader loader, Context context, String interfaceName, ServiceParams params) {
        this.context = context;
        this.interfaceName = interfaceName;
        this.params = params;
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object getService() {
        Flags.initialize(this.context);
        Flag flag = Flags.remoteLoadingFlag;
        boolean remoteLoading = (Boolean) FlagReader.read(flag);
        ServiceInterface service = null;
        if (remoteLoading) {
            try {
                // Keeps the RemoteException catch valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                ValueWrapper wrapper = new ValueWrapper<>(this.context);
                IBinder binder = ((BinderFactory) Preconditions.getService(this.context,
                        StringResources.decode(""),
                        BinderConverter.INSTANCE)).newBinder(wrapper, this.interfaceName, this.params);
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringResources.decode(""));
                    service = localInterface instanceof ServiceInterface ? (ServiceInterface) localInterface : new ServiceInterfaceProxy(binder);
                }
            } catch (RemoteLoadException | RemoteException | NullPointerException e) {
                RemoteServiceLoader serviceLoader = this.loader;
                serviceLoader.errorReporter = ErrorReporters.forContext(this.context);
                serviceLoader.errorReporter.report(e, StringResources.decode(""));
            }
            return service;
        }
        RemoteServiceLoader serviceLoader = this.loader;
        Context context = this.context;
        String interfaceName = this.interfaceName;
        ServiceParams params = this.params;
        CreatorLoader creatorLoader = serviceLoader.creatorLoader;
        Objects.requireNonNull(creatorLoader);
        try {
            // Keeps the RemoteException catch valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            ValueWrapper wrapper = new ValueWrapper<>(context);
            IBinder binder = ((BinderFactory) creatorLoader.load(context)).newBinder(wrapper, interfaceName, params);
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface(StringResources.decode(""));
                service = localInterface instanceof ServiceInterface ? (ServiceInterface) localInterface : new ServiceInterfaceProxy(binder);
            }
        } catch (RemoteException | CreatorLoader.LoadException e) {
            Logger3.warnWithThrowable(StringResources.decode(""), e);
        }
        return service;
    }

    @Override
    public final Object prepare() {
        RemoteServiceLoader.logFallback(this.context, StringResources.decode(""));
        return new EmptyService();
    }

    @Override
    public final Object runWith(ServiceFactory factory) {
        return factory.newService(new ValueWrapper<>(this.context), this.interfaceName, this.params, 240304000);
    }
}
