/*
 * One-shot binder callback that forwards a result to its ServiceClient's handler as message 1. The
 * message is tagged with the connection sequence this callback was created for, so ServiceHandler
 * can drop it if a newer connection has started.
 */
package app.account.service;

import common.util.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback that forwards binder result delivery to the active ServiceClient.
 */
public final class ServiceCallback extends CallbackStub {
    public final int sequence;
    @Nullable
    public ServiceClient manager;

    public ServiceCallback(@NonNull ServiceClient client, int sequence) {
        this.manager = client;
        this.sequence = sequence;
    }

    @BinderThread
    public final void deliverResult(int resultCode, @NonNull IBinder serviceBinder, @Nullable Bundle payload) {
        // A second call finds the client already cleared and is stopped by this check.
        ParcelUtils.checkNotNull(this.manager, StringDecryptor.decrypt(""));
        ServiceClient client = this.manager;
        int id = this.sequence;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(1, id, -1, new BinderConnection(client, resultCode, serviceBinder, payload)));
        // Clearing the reference makes the callback single-use and stops it from holding on to the
        // client.
        this.manager = null;
    }
}
