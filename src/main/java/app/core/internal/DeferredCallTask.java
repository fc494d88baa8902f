/*
 * Waits on a source future and, when it fails with an exception of the configured type, replaces
 * the failure with the value from handleError. run snapshots the three fields and reads the
 * source's failure cause or value. It then does one of three things: passes a value through with
 * setResult, hands the source to fallback when the failure does not match, or runs handleError and
 * reports its output through onSuccess. Fields are nulled once consumed, so a repeated run does
 * nothing and references are dropped.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;
import com.google.common.util.concurrent.ListenableFuture;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

// 输入结果失败且异常类型匹配时，以transform的结果作为本任务的结果
public abstract class DeferredCallTask extends DefaultSession implements Runnable {
    public ListenableFuture source;
    /**
     * Class that a failure must be an instance of for handleError to run.
     */
    public Class targetType;
    /**
     * Passed as the first argument of handleError.
     */
    public Object input;

    public DeferredCallTask(ListenableFuture future, Class throwableType, Object arg) {
        Objects.requireNonNull(future);
        this.source = future;
        this.targetType = throwableType;
        this.input = arg;
    }

    @Override
    public final void run() {
        ListenableFuture future = source;
        Class throwableType = targetType;
        Object arg = input;
        // 仅在三者都存在且任务未结束时执行
        if (future != null && throwableType != null && arg != null
                && !isCancelled()) {
            // Cleared before the result is read, so a second run fails the null check and returns
            // at once.
            source = null;

            Throwable cause = null;
            Object result = null;

            try {
                // A FailureCause future is asked for its cause directly; a null cause means it did
                // not fail, and its value is read instead.
                if (future instanceof FailureCause) {
                    cause = ((FailureCause) future).getCause();
                }

                if (cause == null) {
                    result = PrimitiveFactoryHolder.newBuilderFrom(future);
                }
            } catch (ExecutionException e) {

                // A missing cause is replaced by a NullPointerException naming the future's class
                // and the exception's class, so the matching below always has a non-null
                // throwable.
                cause = e.getCause();
                if (cause == null) {
                    String futureClass = String.valueOf(future.getClass());
                    String exClass = String.valueOf(e.getClass());
                    String message = StringDecryptor.decrypt("") + futureClass
                            + StringDecryptor.decrypt("") + exClass
                            + StringDecryptor.decrypt("");
                    cause = new NullPointerException(message);
                }
            } catch (Throwable th) {
                cause = th;
            }

            if (cause == null) {
                this.setResult(result);
                return;
            }
            // Example: with targetType IOException.class, a source failing with an IOException
            // reaches handleError, while a JSONException goes to fallback with the source.
            if (!throwableType.isInstance(cause)) {
                this.fallback(future);
                return;
            }

            Object output;
            try {
                output = this.handleError(arg, cause);
            } catch (Throwable th) {
                // A throwing handler makes this task fail with that throwable; the finally still
                // clears targetType and input.
                try {
                    Preconditions.report(th);
                    this.setFailure(th);
                } finally {
                    this.targetType = null;
                    this.input = null;
                }
                return;
            }
            // Cleared before onSuccess so these references are dropped even if onSuccess throws.
            this.targetType = null;
            this.input = null;
            this.onSuccess(output);
        }
    }

    @Override
    public final String describe() {
        // The result is the source's text followed by the type and argument when both are set,
        // otherwise by the superclass description; it is null when neither applies.
        ListenableFuture future = this.source;
        Class throwableType = this.targetType;
        Object arg = this.input;
        String value = super.describe();
        String s;
        if (future != null) {
            String futureToString = future.toString();
            s = UiHelper.appendAll("", new StringBuilder(), futureToString, "");
        } else {
            s = "";
        }

        if (throwableType != null && arg != null) {
            String throwableTypeToString = throwableType.toString();
            String argToString = arg.toString();
            StringBuilder sb2 = UiHelper.newBuilderFrom(s);
            sb2 = sb2.append(StringDecryptor.decrypt("")).append(throwableTypeToString)
                     .append(StringDecryptor.decrypt("")).append(argToString)
                     .append(StringDecryptor.decrypt(""));
            return sb2.toString();
        } else if (value != null) {
            return s.concat(value);
        } else {
            return null;
        }
    }

    @Override
    public final void clear() {
        // Cancels the source through cancelTask before dropping it, then clears the remaining
        // fields.
        this.cancelTask(source);
        this.source = null;
        this.targetType = null;
        this.input = null;
    }

    /**
     * Produces the replacement value from input and the matching cause; anything it throws becomes
     * the task's failure.
     */
    public abstract Object handleError(Object obj, Throwable th) throws IntegrityException, ConfigException, WrappedException2, ErrorCodeException2, RemoteException, IOException, JSONException;

    /**
     * Receives handleError's output after targetType and input are cleared.
     */
    public abstract void onSuccess(Object obj);
}
