/*
 * Sends error and crash events through a shared uploader. Each report waits on a static latch and
 * builds a message from the package name, the time, an optional context string and an optional
 * exception's stack trace and class name. It serializes the message and passes the bytes, event id
 * and event type to the uploader's delegate. Any failure, including a RemoteException from the
 * delegate, is dropped and never reaches the caller.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.ConditionVariable;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.VisibleForTesting;


import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Random;

/**
 * A class for recording flow error and crashes.
 */
public final class CrashReporter {
    /**
     * Static, so all instances share it; reportEvent blocks on it until some code opens it.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    @VisibleForTesting
    public static volatile DynamicLoader uploader = null;
    public static volatile Random random = null;
    @VisibleForTesting
    public volatile Boolean enabled;
    public final DexLoader host;

    public CrashReporter(DexLoader host) {
        this.host = host;

        // Submits a FlagLoader for this instance to the host's executor and returns without
        // waiting for it.
        this.host.executor.execute(new FlagLoader(this));
    }

    // Waits for initialization, then sends the event if reporting is enabled; failures are swallowed.
    public final void reportEvent(int eventType, int errorCode, long time, String ownerOrContext, Exception exception) {
        try {
            // Has no timeout, so the call does not return until the latch is opened.
            initLatch.block();
            if (this.enabled && uploader != null) {
                final MessageBuilder newBuilder = ConfigMessage15.newBuilder();
                final String packageName = this.host.context.getPackageName();
                // Each setter below is preceded by ensureMutable on the builder before it writes
                // to the builder's message.
                newBuilder.ensureMutable();
                ConfigMessage15.setPackageName((ConfigMessage15) newBuilder.message, packageName);
                newBuilder.ensureMutable();
                ConfigMessage15.setStartTimeMillis((ConfigMessage15) newBuilder.message, time);
                if (ownerOrContext != null) {
                    newBuilder.ensureMutable();
                    ConfigMessage15.setOsVersion((ConfigMessage15) newBuilder.message, ownerOrContext);
                }
                if (exception != null) {
                    final StringWriter stringWriter = new StringWriter();
                    exception.printStackTrace(new PrintWriter(stringWriter));
                    final String string = stringWriter.toString();
                    newBuilder.ensureMutable();
                    ConfigMessage15.setVersionName((ConfigMessage15) newBuilder.message, string);
                    final String name = exception.getClass().getName();
                    newBuilder.ensureMutable();
                    ConfigMessage15.setDeviceModel((ConfigMessage15) newBuilder.message, name);
                }
                // Copies the static field into a local so every delegate call below uses the same
                // uploader even if the field changes.
                final DynamicLoader uploader = CrashReporter.uploader;
                final byte[] bytes = ((ConfigMessage15) newBuilder.build()).toByteArray();
                Objects.requireNonNull(uploader);
                // An error code of -1 is sent as 0; every other value passes unchanged.
                if (errorCode == -1) {
                    errorCode = 0;
                }
                try {
                    // Nothing is sent while the uploader is not loaded.
                    if (uploader.loaded) {
                        uploader.delegate.sendBytes(bytes);
                        uploader.delegate.setEventId(errorCode);
                        uploader.delegate.setEventType(eventType);
                        uploader.delegate.setStackTrace(null);
                        uploader.delegate.flush();
                    }
                } catch (RemoteException ex) {
                    Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), ex);
                }
            }
        } catch (Exception ex2) {
        }
    }
}
