/*
 * Runs a reflected static method that takes the registry context and returns an int array with
 * three results. execute first sets the tracker's first two results to -1. Then, holding the
 * tracker's monitor, it copies in results 0 and 1, and result 2 as well unless that equals
 * Integer.MIN_VALUE.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;

public final class PerfCounterTask extends BaseTask {
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.tracker;
        builder.copyOnWrite();
        TaskUtil.setFirstResult((TaskUtil) builder.message, -1L);
        builder = this.tracker;
        builder.copyOnWrite();
        TaskUtil.setSecondResult((TaskUtil) builder.message, -1L);

        // Invoke the method
        int[] result = (int[]) this.method.invoke(null, this.registry.context);
        synchronized (this.tracker) {
            builder = this.tracker;
            builder.copyOnWrite();
            TaskUtil.setFirstResult((TaskUtil) builder.message, (long) result[0]);
            builder = this.tracker;
            builder.copyOnWrite();
            TaskUtil.setSecondResult((TaskUtil) builder.message, (long) result[1]);
            if (result[2] != Integer.MIN_VALUE) {
                builder = this.tracker;
                builder.copyOnWrite();
                TaskUtil.setThirdResult((TaskUtil) builder.message, result[2]);
            }
        }
    }

    public PerfCounterTask(final DexLoader registry, final TaskConfig tracker, final int n) {
        // The event id is fixed at 5 and n becomes the event type, so passing Integer.MIN_VALUE
        // turns off timing reports in BaseTask.
        super(registry, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), tracker, n, 5);
    }
}
