/*
 * When the garbage collector finalizes this object, it passes the wrapped result's OooO0o field to
 * BasePendingResult.OooO0o, then finalizes normally.
 */
package api.client.result;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultCleaner {
    public final BasePendingResult pendingResult;

    public PendingResultCleaner(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.OooO0o(pendingResult.OooO0o);
        super.finalize();
    }
}
