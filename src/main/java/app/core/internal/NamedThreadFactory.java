/*
 * ThreadFactory that names each thread from fixed text, the given prefix and a counter that starts
 * at 1.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps numbers unique across concurrent callers: the first thread gets 1,
        // the second 2, and so on.
        int andIncrement = this.threadCounter.getAndIncrement();
        String str = this.namePrefix;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        sb.append(str);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(andIncrement);
        return new Thread(runnable, sb.toString());
    }
}
