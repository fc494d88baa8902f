/*
 * Periodic task that reads a long from a reflected static method and writes it into the tracker's
 * shared message as the end value. When a nonzero start was given, it also records that start and
 * the elapsed difference.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.lang.reflect.InvocationTargetException;

public final class CpuTimeRecorder extends BaseTask {

    public final long startCpuTime;

    public CpuTimeRecorder(
            DexLoader host,
            TaskConfig tracker,
            long startCpuTime,
            int periodSeconds) {
        super(
                host,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                tracker,
                periodSeconds,
                25);
        this.startCpuTime = startCpuTime;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Invoked with a null target, so the reflected method must be static and return a boxed
        // long; reflection failures propagate as the declared exceptions.
        long cpuTime = (long) method.invoke(null);
        // Holding the tracker's lock keeps the end, duration and start writes together for other
        // tasks sharing the same tracker.
        synchronized (tracker) {
            tracker.prepareWrite();
            TaskUtil.setEnd((TaskUtil) tracker.message, cpuTime);
            // Zero means no start was captured; e.g. a start of 400 and a reading of 1000 give a
            // duration of 600.
            if (startCpuTime != 0) {
                tracker.prepareWrite();
                TaskUtil.setDuration((TaskUtil) tracker.message, cpuTime - startCpuTime);
                tracker.prepareWrite();
                TaskUtil.setStart((TaskUtil) tracker.message, startCpuTime);
            }
        }
    }
}
