/*
 * Wraps a remote IBinder as an AdListener by handing it to RemoteProxy2 with one fixed decoded
 * string.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.listeners.StringDecryptor;

public final class BinderProxy2 extends RemoteProxy2 implements AdListener {
    public BinderProxy2(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }
}
