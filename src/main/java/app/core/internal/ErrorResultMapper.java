/*
 * Turns a failure into a default result. apply treats its input as an Exception, reports it to the
 * task's listener, then returns a DefaultResult holding null and -1.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ErrorResultMapper implements Transformer {
    public final LoadTask task;

    public ErrorResultMapper(LoadTask loadTask) {
        this.task = loadTask;
    }

    @Override
    public final Object apply(Object obj) {
        this.task.listener.onError((Exception) obj, StringDecryptor.decrypt(""));
        return new DefaultResult(null, -1);
    }
}
