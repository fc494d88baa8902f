/*
 * Runs a Callable and stores its outcome in a TaskImpl: the returned value becomes the result, and
 * a thrown exception becomes the failure.
 */
package tasks.core;

import java.util.concurrent.Callable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallableRunnable implements Runnable {

    public final TaskImpl task;
    public final Callable callable;

    public CallableRunnable(TaskImpl task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception ex) {
            task.setException(ex);
        } catch (Throwable ex){
            task.setException(new RuntimeException(ex));
        }
    }
}
