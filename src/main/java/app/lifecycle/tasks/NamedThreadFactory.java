/*
 * Wraps the default thread factory from Executors and keeps its other thread settings. It gives
 * every thread it creates the same fixed name, so all threads from this factory share one name.
 */
package app.lifecycle.tasks;

import app.listeners.StringDecryptor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        newThread.setName(StringDecryptor.decrypt(""));
        return newThread;
    }
}
