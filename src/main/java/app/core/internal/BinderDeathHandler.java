/*
 * Reacts when the remote process behind a bound service dies. binderDied reads the owning
 * ServiceBinding's ref. If a holder is still there, it is released. Otherwise each queued
 * ErrorReportingRunnable is failed with a RemoteException from createException and the queue is
 * emptied. In both cases the binding is then reset while holding its lock.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import app.listeners.StringDecryptor;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final ServiceBinding owner;

    public BinderDeathHandler(ServiceBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        ServiceBinding binding = owner;

        binding.logger.info(StringDecryptor.decrypt(""));

        ServiceHolder holder = (ServiceHolder) binding.ref.get();
        if (holder != null) {
            binding.logger.info(StringDecryptor.decrypt(""));
            holder.release();
        } else {
            binding.logger.info(StringDecryptor.decrypt(""), binding.token);

            // Runnables without an error listener are skipped; each runnable that has one gets its
            // own newly created exception.
            for (ErrorReportingRunnable runnable : (List<ErrorReportingRunnable>) binding.pending) {
                RemoteException exception = binding.createException();
                if (runnable.errorListener != null) {
                    runnable.errorListener.trySetException(exception);
                }
            }

            // The list is cleared only after the loop, so it is not changed while it is being
            // iterated.
            binding.pending.clear();
        }

        // reset runs under binding.lock, so it cannot overlap other code that synchronizes on that
        // lock.
        synchronized (binding.lock) {
            binding.reset();
        }
    }
}
