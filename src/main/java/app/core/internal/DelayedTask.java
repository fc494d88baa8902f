/*
 * Tracks a pending future together with an optional scheduled timeout. It describes both for
 * diagnostics, and on cancel it stops both and drops the references.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask extends DefaultSession {
    public ListenableFuture target;
    public ScheduledFuture timeoutFuture;

    public DelayedTask(ListenableFuture listenableFuture) {
        this.target = Objects.requireNonNull(listenableFuture);
    }

    @Override
    public final String describePending() {
        ListenableFuture listenableFuture = this.target;
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        // After cancel has cleared the target there is nothing to describe, so null is returned.
        if (listenableFuture == null) {
            return null;
        }
        String str = UiHelper.appendSandwich("", new StringBuilder(), listenableFuture.toString(), "");
        if (scheduledFuture == null) {
            return str;
        }
        // Only a timeout that is still pending is added to the description.
        long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
        // For example, a remaining delay of 250 ms is appended between two fixed strings, while a
        // delay of 0 or less returns only the target text.
        return delay <= 0 ? str : UiHelper.newBuilderFrom(str).append(StringDecryptor.decrypt("")).append(delay).append(StringDecryptor.decrypt("")).toString();
    }

    @Override
    public final void cancel() {
        cancelTarget(this.target);
        if (this.timeoutFuture != null) {
            // Passing false does not interrupt a timeout task that is already running.
            this.timeoutFuture.cancel(false);
        }
        // Clearing both fields makes any later describePending call return null.
        this.target = null;
        this.timeoutFuture = null;
    }
}
