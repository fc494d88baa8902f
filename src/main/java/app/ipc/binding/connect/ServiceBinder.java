/*
 * Binds and unbinds Android services through one shared instance and records each plain connection
 * in boundConnections while a bind for it is in effect. bindWithGuard refuses to bind to a package
 * flagged as stopped, records the connection, binds, and drops the record if the bind fails;
 * unbindService removes the record after unbinding. BindingListener connections skip the record
 * and are bound and unbound directly.
 */
package app.ipc.binding.connect;

import app.account.service.BindingListener;
import com.google.android.gms.common.wrappers.Wrappers;

import support.utils.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ServiceBinder {
    public static final Object LOCK = new Object();
    public static volatile ServiceBinder instance;

    @NonNull
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections = new ConcurrentHashMap<>();

    public static final boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The bindService overload that takes an Executor exists from API 29; on older releases,
        // or with a null executor, the callbacks use the overload without one.
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    @NonNull
    public static ServiceBinder getInstance() {
        // instance is volatile, so a thread that sees it non-null also sees a fully built object;
        // the second check inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ParcelUtils.checkNotNull(instance);
        return instance;
    }


    public void unbindService(@NonNull Context context, @NonNull ServiceConnection connection) {
        boolean isBindingListener = connection instanceof BindingListener;
        // A connection with no record is unbound directly, and the exceptions thrown for one that
        // is not bound are swallowed.
        if (isBindingListener || !boundConnections.containsKey(connection)) {
            try {
                context.unbindService(connection);
                return;
            } catch (IllegalArgumentException
                | IllegalStateException
                | NoSuchElementException ignored) {
                return;
            }
        }


        try {
            ServiceConnection wrapper = boundConnections.get(connection);
            try {
                context.unbindService(wrapper);
            } catch (IllegalArgumentException
                    | IllegalStateException
                    | NoSuchElementException ignored) {
            }
        } finally {
            // Runs even if unbindService throws something not caught above, so the record never
            // outlives the unbind attempt.
            boundConnections.remove(connection);
        }
    }


    public final boolean bindWithGuard(Context context, String callingClass, Intent intent, ServiceConnection connection, int flags, boolean enableUntrustedWarning, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String pkg = component.getPackageName();

            StringDecryptor.decrypt("").equals(pkg);
            // A NameNotFoundException is ignored, so a package that cannot be found is still bound
            // to.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED: the target package is stopped.
                if ((Wrappers.packageManager(context).getApplicationInfo(pkg, 0).flags & 0x200000) != 0) {


                    // A stopped package gets a warning and false, with no bind attempted and
                    // nothing recorded.
                    Log.w(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                    );
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // nothing to do
            }
        }

        if (!(connection instanceof BindingListener)) {


            // Each connection is stored as its own value, so a second bind with the same object
            // finds itself and logs nothing; the warning fires only when a different object that
            // is equal to it is already stored.
            ServiceConnection existing = boundConnections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {


                String warn = String.format(
                        StringDecryptor.decrypt(""),
                        connection,
                        callingClass,
                        intent.getAction()
                );
                Log.w(StringDecryptor.decrypt(""), warn);
            }


            // ok starts false, so an exception from bindServiceCompat also removes the record;
            // remove(key, value) removes the entry only while it still maps to this connection.
            boolean ok = false;
            try {
                ok = bindServiceCompat(context, intent, connection, flags, executor);
            } finally {


                if (!ok) {
                    boundConnections.remove(connection, connection);
                }
            }
            return ok;
        } else {


            return bindServiceCompat(context, intent, connection, flags, executor);
        }
    }
}
