package app.core.internal;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    Dispatcher getDispatcher();

    Executor getExecutor();
}
