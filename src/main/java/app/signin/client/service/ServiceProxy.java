/*
 * Pairs the raw IBinder with the service's interface descriptor, which InvokeOperation writes
 * before each transaction.
 */
package app.signin.client.service;

import app.listeners.StringDecryptor;
import app.signin.ipc.ServiceBinderHolder;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy extends ServiceBinderHolder implements IInterface {

    public ServiceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
}
