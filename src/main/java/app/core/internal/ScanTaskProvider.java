/*
 * Key template source that reports version 37 and creates keys asynchronously. createKey wraps
 * this provider in a ScanTask and submits it through the AppContextHolder, returning the resulting
 * future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class ScanTaskProvider implements KeyTemplateSource {
    public final AppContextHolder provider;
    public final Context context;

    public ScanTaskProvider(AppContextHolder appContextHolder, Context context) {
        this.provider = appContextHolder;
        this.context = context;
    }

    @Override
    public final int getVersion() {
        return 37;
    }

    @Override
    public final ListenableFuture createKey() {
        // ScanTask is handed this provider, which gives it the stored context and holder.
        ScanTask scanTask = new ScanTask(this);
        return this.provider.submitCallable(scanTask);
    }
}
