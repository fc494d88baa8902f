/*
 * Finds or creates a parked low-priority thread in a named thread group under the main thread's
 * group, and hands out that thread's context ClassLoader as a process-wide cached value.
 * getClassLoader is static synchronized, so callers are serialized on this class's monitor while
 * both static fields are read and written. The thread is started with a null context loader, so
 * the cache stays null and is re-read from the thread on each call until a loader is set on it;
 * once non-null, it is returned with no further checks.
 */
package app.loader;

import app.listeners.StringDecryptor;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class DynamiteClassLoaderProvider {

    /**
     * The ClassLoader to be used or {@code null} to indicate that no ClassLoader
     * is available for use.
     */
    @GuardedBy("DynamiteLoaderV2ClassLoader.class")
    @Nullable
    public static ClassLoader sharedClassLoader = null;

    /**
     * The thread whose context ClassLoader gets used or {@code null} to indicate that no such
     * thread is available for use.
     */
    @GuardedBy("DynamiteLoaderV2ClassLoader.class")
    @Nullable
    public static Thread loaderThread = null;

    /**
     * Returns the context ClassLoader of a parked low-priority thread, creating that thread
     * if needed. Returns null if there is no loader to be used.
     */
    @Nullable
    public static synchronized ClassLoader getClassLoader() {
        // A cached non-null loader skips all thread work; a null one falls through, possibly only
        // to re-read an already known thread.
        if (sharedClassLoader == null) {
            if (loaderThread == null) {
                Thread candidateThread = null;
                // The search starts from the main thread's group; enumerate recurses into
                // subgroups, so a matching group anywhere below it is found.
                ThreadGroup rootGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (rootGroup != null) {
                    // Locking Void.class makes the look-up-then-create of group and thread atomic
                    // against any other code locking that same class object, which could otherwise
                    // create a duplicate.
                    synchronized (Void.class) {
                        try {
                            ThreadGroup[] groups = new ThreadGroup[rootGroup.activeGroupCount()];
                            rootGroup.enumerate(groups);
                            @Nullable
                            ThreadGroup waitThreadGroup = null;
                            for (ThreadGroup group : groups) {
                                if (StringDecryptor.decrypt("").equals(group.getName())) {
                                    waitThreadGroup = group;
                                    break;
                                }
                            }

                            if (waitThreadGroup == null) {
                                waitThreadGroup = new ThreadGroup(rootGroup, StringDecryptor.decrypt(""));
                            }

                            Thread[] threads = new Thread[waitThreadGroup.activeCount()];
                            waitThreadGroup.enumerate(threads);
                            for (Thread thread : threads) {
                                if (StringDecryptor.decrypt("").equals(
                                        thread.getName())) {
                                    candidateThread = thread;
                                    break;
                                }
                            }

                            // No named thread exists yet, so a fresh one is started whose context
                            // loader is explicitly null; nothing gets cached until a loader is set
                            // on it.
                            if (candidateThread == null) {
                                StringDecryptor.decrypt("");
                                candidateThread = new PriorityWaitThread(waitThreadGroup);
                                candidateThread.setContextClassLoader(null);
                                candidateThread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w(
                                    StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt("") +
                                            e.getMessage());
                        }
                    }
                }
                // When nothing was found or created, loaderThread stays null and null is returned,
                // so the next call searches again.
                loaderThread = candidateThread;
                if (candidateThread == null) {
                    sharedClassLoader = null;
                    return sharedClassLoader;
                }
            }
            if (loaderThread != null) {
                // The thread's monitor is held while its loader is read; a SecurityException
                // leaves the cache null.
                synchronized (loaderThread) {
                    try {
                        sharedClassLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("") +
                                        e.getMessage());
                        sharedClassLoader = null;
                    }
                }
            }
        }
        return sharedClassLoader;
    }

}
