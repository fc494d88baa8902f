package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Key template source reporting version 9, whose createKey runs a RequestSignalTask on the
 * listening executor. The task gets this factory, so it can read the request, listener and clock
 * stored here.
 */
public final class TaskFactory9 implements KeyTemplateSource
{
    public final TimingTracker2 clock;
    public final ListeningExecutor executor;
    public final VersionParcelable listener;
    public final SessionRequest request;

    public TaskFactory9(ListeningExecutor executor, SessionRequest request, VersionParcelable listener, TimingTracker2 clock)
    {
        this.executor = executor;
        this.request = request;
        this.listener = listener;
        this.clock = clock;
    }

    @Override
    public final ListenableFuture createKey()
    {
        // A fresh task and future are made on each call, so repeated calls repeat the work.
        RequestSignalTask creator = new RequestSignalTask(this);
        return executor.submitCallable(creator);
    }

    @Override
    public final int getVersion()
    {
        return 9;
    }
}
