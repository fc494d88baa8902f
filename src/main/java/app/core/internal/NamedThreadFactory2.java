/*
 * Thread factory that gives every thread it creates the same name, fixed at construction. The
 * threads are returned unstarted.
 */
package app.core.internal;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory2(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String name = this.name;
        return new Thread(r, name);
    }
}
