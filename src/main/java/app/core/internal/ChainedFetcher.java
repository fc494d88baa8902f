/*
 * Turns a process-info record into an asynchronous fetch whose result is parsed as a stream of
 * JSON. A record with a null or empty process name fails at once with a FetchException. Otherwise
 * the fetch runs on the fetcher's I/O executor, and ExecutionException failures are handed to
 * ExecutionFailureMapper. Both branches then join one chain on the main executor: StateHolder
 * wraps the future, FetchException failures go to ResultMapper, and the recovered value is handed
 * to StreamJsonParser.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;
import ads.webview.client.AppContainer;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ChainedFetcher implements ResultMapper3 {
    public final ExecutorHolder3 fetcher;

    public ChainedFetcher(ExecutorHolder3 fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final ListenableFuture map(Object processObj) {
        ExecutorHolder3 fetcher = this.fetcher;
        ProcessInfoParcel process = (ProcessInfoParcel) processObj;
        ListenableFuture result;
        ListeningExecutor executor;

        // Fails fast with NullPointerException, before any future is built, if no fetcher was
        // supplied.
        Objects.requireNonNull(fetcher);
        String processName = process.processName;
        BrowserUtils utils = AppContainer.INSTANCE.browserUtils;

        // The immediate failure uses the same FetchException type that the catching step below
        // handles, so an empty name can be recovered there instead of reaching the parser as an
        // error.
        if (AppUtils.isNullOrEmpty(processName)) {
            String errorMsg = StringDecryptor.decrypt("");
            FetchException exception = new FetchException(errorMsg);

            result = new ErrorWrapper(exception);
        } else {
            ListenableFuture future = FutureUtils.submitAsync(
                    new TimeoutFutureProvider(
                            fetcher,
                            process
                    ),
                    fetcher.ioExecutor
            );
            Class<ExecutionException>
                    errorType = ExecutionException.class;
            executor = fetcher.mainExecutor;

            result = FutureUtils.catching(
                    future,
                    errorType,
                    ExecutionFailureMapper.INSTANCE,
                    executor
            );
        }

        executor = fetcher.mainExecutor;
        ListenableFuture stateFuture = StateHolder.wrap(result);
        ListenableFuture recovered = FutureUtils.catching(
                stateFuture,
                FetchException.class,
                ResultMapper.INSTANCE,
                executor
        );
        executor = fetcher.mainExecutor;

        return FutureUtils.transformAsync(
                recovered,
                StreamJsonParser.INSTANCE,
                executor
        );
    }
}
