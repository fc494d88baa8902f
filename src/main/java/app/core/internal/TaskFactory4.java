/*
 * Creates a factory that owns two background tasks run on one executor. create sets initTask to a
 * TokenRequestTask run through runAsync when the CacheKey6 flag is set, or otherwise to a task
 * already completed with FirstProvider.RANGE. It then starts loadTask with a VersionCodeCallable.
 * Both tasks begin during create, so callers receive a factory whose work is already under way.
 * runAsync attaches a failure listener that reports to a FactoryResultHandler on the same
 * executor.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.listeners.StringDecryptor;
import common.parcel.ParcelUtils;
import tasks.core.CallableRunnable;
import tasks.core.FailureDispatcher;
import tasks.core.Task;
import tasks.core.TaskImpl;

public final class TaskFactory4 {

    public final FirstProvider firstProvider;
    public final Executor executor;
    public Task loadTask;
    public Task initTask;
    public final Descriptor settings;
    public final SecondProvider secondProvider;
    public final Context appContext;
    public final EventLogger3 config;

    public static TaskFactory4 create(
            @NonNull Context context,
            @NonNull Executor executor,
            @NonNull EventLogger3 eventLogger,
            @NonNull Descriptor workParams) {
        TaskFactory4 taskFactory4 =
                new TaskFactory4(
                        context,
                        executor,
                        eventLogger,
                        workParams,
                        new FirstProvider(),
                        new SecondProvider());
        // workParams must be a CacheKey6 here; any other Descriptor type throws
        // ClassCastException.
        if (((CacheKey6) workParams).firstFlag) {
            taskFactory4.initTask = taskFactory4.runAsync(new TokenRequestTask(taskFactory4));
        } else {
            TaskUtil fallback = FirstProvider.RANGE;
            // The preset result lets callers treat initTask the same way in both branches, and
            // initTask is assigned in both, so it is set once create returns.
            TaskImpl task = new TaskImpl<>();
            task.setResult(fallback);
            taskFactory4.initTask = task;
        }
        // loadTask starts after initTask is assigned, whichever branch was taken.
        taskFactory4.loadTask = taskFactory4.runAsync(new VersionCodeCallable(taskFactory4));
        return taskFactory4;
    }

    @VisibleForTesting
    public TaskFactory4(
            Context context,
            Executor executor,
            EventLogger3 eventLogger,
            Descriptor workParams,
            FirstProvider firstProvider,
            SecondProvider secondProvider) {
        appContext = context;
        this.executor = executor;
        config = eventLogger;
        settings = workParams;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public final Task runAsync(@NonNull Callable callable) {
        Executor executor = this.executor;
        ParcelUtils.checkNotNull(executor, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(callable, StringDecryptor.decrypt(""));
        TaskImpl<Object> task = new TaskImpl<>();
        // The callable may already have finished by the time the listener is added, so
        // notifyListeners is called right after adding it.
        executor.execute(new CallableRunnable(task, callable));
        FactoryResultHandler factoryResultHandler = new FactoryResultHandler(this);
        Executor executor2 = this.executor;
        task.listeners.add(new FailureDispatcher(executor2, factoryResultHandler));
        task.notifyListeners();
        return task;
    }
}
