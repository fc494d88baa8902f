/*
 * Thread that drops to the lowest priority and then waits on its own monitor forever, re-waiting
 * after any notify, so it stays alive doing nothing; only an interrupt ends run().
 */
package app.loader;

import app.listeners.StringDecryptor;

import android.os.Process;

public final class PriorityWaitThread extends Thread {
    public PriorityWaitThread(ThreadGroup group) {
        super(group, StringDecryptor.decrypt(""));
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                /* ignored */
            }
        }
    }
}
