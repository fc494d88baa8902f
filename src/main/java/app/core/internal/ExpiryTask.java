package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;

public final class ExpiryTask extends BaseTask {

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        synchronized (tracker) {
            String json = (String) method.invoke(null, new Object[0]);
            RangeValue value = new RangeValue(json);
            tracker.copyOnWrite();
            RangeRecord.setStart((RangeRecord) tracker.instance, value.start);
            tracker.copyOnWrite();
            RangeRecord.setEnd((RangeRecord) tracker.instance, value.end);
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
