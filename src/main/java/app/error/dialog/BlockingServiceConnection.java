/*
 * A ServiceConnection whose binder a worker thread can wait for: onServiceConnected queues each
 * delivered IBinder, and getBinder blocks on that queue until one arrives or the timeout passes.
 */
package app.error.dialog;

import support.utils.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingServiceConnection implements ServiceConnection {
    public boolean bound = false;
    public final BlockingQueue binderQueue = new LinkedBlockingQueue();

    @ResultIgnorabilityUnspecified
    @NonNull
    public IBinder getBinder(long j, @NonNull TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        ParcelUtils.checkNotMainThread(StringDecryptor.decrypt(""));
        if (this.bound) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        // bound is set before waiting, so any later call throws IllegalStateException even if this
        // one times out.
        this.bound = true;
        // poll returns null when the timeout passes with the queue still empty, and that null
        // becomes the TimeoutException below.
        IBinder iBinder = (IBinder) this.binderQueue.poll(j, timeUnit);
        if (iBinder != null) {
            return iBinder;
        }
        throw new TimeoutException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        // The queue is unbounded, so add never blocks the callback; getBinder takes only the head,
        // and later deliveries stay queued.
        this.binderQueue.add(iBinder);
    }

    /**
     * A disconnect leaves the queue as it is, so a binder already queued can still be returned
     * afterwards.
     */
    @Override
    public final void onServiceDisconnected(@NonNull ComponentName componentName) {
    }
}
