/*
 * A task that gets a long once by invoking the reflected method with no receiver and caches it for
 * all instances. It then writes that value into the tracker's message.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.lang.reflect.InvocationTargetException;

public final class ValueRecorder extends BaseTask {

    public static final Object lock = new Object();
    public static volatile Long cachedValue;

    public ValueRecorder(TaskHost context, TaskConfig config, int requestId) {
        super(context, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), config, requestId, 44);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        // ensureMutable runs before the write and both happen under the tracker lock, so other
        // code locking the tracker sees them as one step.
        synchronized (tracker) {
            long value = cachedValue;
            tracker.ensureMutable();
            TaskUtil.setLongValue((TaskUtil) tracker.message, value);
        }
    }
}
