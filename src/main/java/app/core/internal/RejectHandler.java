package app.core.internal;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** What ConfigHolder2's lookup pool does with a task it can't take (it is shut down): refuses it. */
public final class RejectHandler implements RejectedExecutionHandler {

    @Override
    public final void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        throw new RejectedExecutionException();
    }
}
