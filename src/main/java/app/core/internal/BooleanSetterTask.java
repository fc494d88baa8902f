/*
 * Calls a static method reflectively with the registry's settings and records its boolean result
 * on the shared tracker. The tracker is set to state 3 while the call runs, then to 2 for true or
 * 1 for false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;

public final class BooleanSetterTask extends BaseTask {
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        this.tracker.setState(3);
        // The receiver is null, so the method must be static. A null return would throw on
        // unboxing and leave the tracker at state 3.
        boolean booleanValue = ((Boolean) this.method.invoke((Object) null, new Object[]{this.registry.settings})).booleanValue();
        // The final state write runs under the tracker's own lock, in step with other code that
        // synchronizes on it.
        synchronized (this.tracker) {
            if (booleanValue) {
                this.tracker.setState(2);
            } else {
                this.tracker.setState(1);
            }
        }
    }

    public BooleanSetterTask(TaskHost taskHost, TaskConfig taskConfig, int i) {
        super(taskHost, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), taskConfig, i, 48);
    }
}
