package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Transformation function that unwraps an {@link ExecutionException} and propagates its cause.
 */
public final class ExecutionErrorMapper implements ResultMapper3 {

    public static final ExecutionErrorMapper INSTANCE = new ExecutionErrorMapper();

    /**
     * Maps an {@link ExecutionException} to a failed result containing its cause,
     * or the exception itself when it has no cause.
     *
     * @param obj the ExecutionException to transform
     * @return a failed result containing the cause or the exception itself
     */
    @Override
    public final ListenableFuture map(Object obj) {
        ExecutionException exec = (ExecutionException) obj;
        return MiscUtils.failedFuture(exec.getCause() != null ? exec.getCause() : exec);
    }
}
