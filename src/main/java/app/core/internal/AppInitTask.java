package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.lifecycle.tasks.MeasurementClient;
import app.ipc.internal.ClientDelegate;
import app.wrapper.ObjectWrapper;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class AppInitTask implements Runnable {
    public final Context context;
    public final String identifier;

    public AppInitTask(PlayerStarter playerStarter, Context context, String identifier) {
        this.context = context;
        this.identifier = identifier;
    }

    @Override
    public final void run() {
        Context context = this.context;
        ConfigKeys.initialize(context);
        if (!((Boolean) ParcelHolder.instance.flags.get(ConfigKeys.initDisabled)).booleanValue()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringTables.Lookup.StringDecryptor.decrypt(""), ((Boolean) ParcelHolder.instance.flags.get(ConfigKeys.startupFlag)).booleanValue());
            if (((Boolean) ParcelHolder.instance.flags.get(ConfigKeys.extraParamsEnabled)).booleanValue()) {
                bundle.putString(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
                bundle.putString(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
            }
            String str2 = this.identifier;
            String decrypt = StringTables.Lookup.StringDecryptor.decrypt("");
            String decrypt2 = StringTables.Lookup.StringDecryptor.decrypt("");
            base.util.ParcelUtils.ensureInitialized(context);
            // Lazily create the shared client with double-checked locking
            if (MeasurementClient.instance == null) {
                synchronized (MeasurementClient.class) {
                    if (MeasurementClient.instance == null) {
                        MeasurementClient.instance = new MeasurementClient(context, decrypt, decrypt2, str2, bundle);
                    }
                }
            }
            ClientDelegate clientDelegate = MeasurementClient.instance.delegate;
            Exception e;
            try {
                RemoteCallback remoteCallback = (RemoteCallback) ErrorReporter.loadRemote(context, StringTables.Lookup.StringDecryptor.decrypt(""), BinderConverter2.INSTANCE);
                remoteCallback.initialize(new ObjectWrapper(context), new ServiceHost(clientDelegate));
                return;
            } catch (WrappedException3 wrapped) {
                e = wrapped;
            } catch (NullPointerException npe) {
                e = npe;
            } catch (RemoteException remote) {
                e = remote;
            }
            Logger3.warnWithCaller(StringTables.Lookup.StringDecryptor.decrypt(""), e);
        }
    }
}
