/*
 * Key template source that reports version 21 and creates keys asynchronously. It builds a
 * PackageMatchTask around this factory and submits it through storage.submitCallable.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class PersistenceFactory implements KeyTemplateSource {
    public final AppContextHolder storage;
    public final SessionRequest timer;

    public PersistenceFactory(AppContextHolder storage, SessionRequest timer) {
        this.storage = storage;
        this.timer = timer;
    }

    @Override // app.core.internal.KeyTemplateSource
    public final int getVersion() {
        return 21;
    }

    @Override // app.core.internal.KeyTemplateSource
    public final ListenableFuture createKey() {
        PackageMatchTask task = new PackageMatchTask(this);
        return this.storage.submitCallable(task);
    }
}
