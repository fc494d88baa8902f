/*
 * Base for tasks that look up a reflected method through the DexLoader registry, run it through
 * the subclass's execute and report how long it took. call delegates to executeTimed. executeTimed
 * stores the looked-up method in the method field before execute runs, so the field is non-null
 * inside execute.
 */
package app.core.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class BaseTask implements Callable {
    public final DexLoader registry;
    public Method method;
    public final String className;
    public final String methodName;
    public final TaskConfig tracker;
    public final int eventType;
    public final int eventId;


    public BaseTask(final DexLoader registry, final String className, final String methodName, final TaskConfig tracker, final int type, final int id) {
        this.getClass().getSimpleName();
        this.registry = registry;
        this.className = className;
        this.methodName = methodName;
        this.tracker = tracker;
        this.eventType = type;
        this.eventId = id;
    }

    /**
     * When no cached method is found, nothing runs and nothing is reported. Reflection errors from
     * execute are swallowed, so the result is always null.
     */
    public Void executeTimed() {
        try {
            long start = System.nanoTime();

            // Get method reference
            this.method = this.registry.getCachedMethod(this.className, this.methodName);
            if (this.method != null) {
                this.execute();

                CrashReporter helper = this.registry.randomHelper;
                // Timing is reported only when a helper exists and eventType is not
                // Integer.MIN_VALUE. Elapsed nanoseconds are divided by 1000, so 2,500,000 ns is
                // reported as 2500.
                if (helper != null && this.eventType != Integer.MIN_VALUE)
                    helper.reportEvent(
                            this.eventId,
                            this.eventType,
                            (System.nanoTime() - start) / 1_000L,
                            null, null);
            }
        } catch (IllegalAccessException | InvocationTargetException exception) {
            // reflection failures are ignored
        }
        return null;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object call() {
        this.executeTimed();
        return null;
    }
}
