/*
 * Runnable that, unless a flag disables it, fills a start-up Bundle from flag values, creates the
 * shared MeasurementClient once, then loads a remote callback and passes it the wrapped context
 * and a ServiceHost around the client's helper. Flags3.initialize runs first because every later
 * flag is read from ParcelHolder. Failures of the remote step are logged and not thrown to the
 * caller.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import app.lifecycle.tasks.MeasurementClient;
import ipc.holder.ValueHolder;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class AppInitTask implements Runnable {
    public final Context context;
    public final String identifier;

    /**
     * The PlayerStarter argument is not kept; run uses only the context and identifier.
     */
    public AppInitTask(PlayerStarter playerStarter, Context context, String identifier) {
        this.context = context;
        this.identifier = identifier;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Flags3.initialize(context);
        // The whole task is skipped when the initDisabled flag is true.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.initDisabled)).booleanValue()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecryptor.decrypt(""), ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.startupFlag)).booleanValue());
            // Two extra string entries are added only when extraParamsEnabled is true.
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.extraParamsEnabled)).booleanValue()) {
                bundle.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                bundle.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            String str2 = this.identifier;
            String decrypt = StringDecryptor.decrypt("");
            String decrypt2 = StringDecryptor.decrypt("");
            common.util.ParcelUtils.checkNotNull(context);
            // Lazily create the shared client with double-checked locking
            if (MeasurementClient.instance == null) {
                synchronized (MeasurementClient.class) {
                    if (MeasurementClient.instance == null) {
                        // The bundle, identifier and strings take effect only in the call that
                        // creates the instance. Later runs reuse the existing client, and the
                        // bundle they build is not used.
                        MeasurementClient.instance = new MeasurementClient(context, decrypt, decrypt2, str2, bundle);
                    }
                }
            }
            ValueHolder clientDelegate = MeasurementClient.instance.helper;
            Exception e;
            try {
                RemoteCallback remoteCallback = (RemoteCallback) ErrorReporter.loadRemote(context, StringDecryptor.decrypt(""), BinderConverter2.INSTANCE);
                remoteCallback.fetch(ObjectWrapper.wrap(context), new ServiceHost(clientDelegate));
                // Returning here skips the warning below, so it logs only after one of the three
                // caught exceptions.
                return;
            } catch (WrappedException3 wrapped) {
                e = wrapped;
            } catch (NullPointerException npe) {
                e = npe;
            } catch (RemoteException remote) {
                e = remote;
            }
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }
}
