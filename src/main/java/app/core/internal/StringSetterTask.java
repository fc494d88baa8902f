/*
 * Calls a static no-argument method reflectively and writes its string result into the tracker's
 * message while holding the tracker's lock.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;

public final class StringSetterTask extends BaseTask {
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        String str = (String) this.method.invoke((Object) null, new Object[0]);
        synchronized (this.tracker) {
            // ensureMutable runs first, inside the same lock, so setStringField edits a message
            // the tracker has made writable.
            this.tracker.ensureMutable();
            TaskUtil.setStringField((TaskUtil) this.tracker.message, str);
        }
    }

    public StringSetterTask(TaskHost taskHost, TaskConfig taskConfig, int i) {
        super(taskHost, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), taskConfig, i, 89);
    }
}
