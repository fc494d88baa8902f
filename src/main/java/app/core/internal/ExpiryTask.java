/*
 * A BaseTask that, while holding the tracker's lock, calls a method by reflection and parses the
 * string it returns into a RangeRecord. It then writes the record's begin and end millis into the
 * tracker's message.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;

public final class ExpiryTask extends BaseTask {

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        synchronized (tracker) {
            // The call is static, with a null receiver and no arguments. A result that is not a
            // String fails the cast with ClassCastException.
            String json = (String) method.invoke(null, new Object[0]);
            RangeRecord value = new RangeRecord(json);
            tracker.copyOnWrite();
            TaskUtil.setStart((TaskUtil) tracker.message, value.beginMillis);
            tracker.copyOnWrite();
            TaskUtil.setEnd((TaskUtil) tracker.message, value.endMillis);
        }
    }

    public ExpiryTask(TaskHost holder, TaskConfig params, int slot) {
        super(
                holder,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                params,
                slot,
                51);
    }
}
