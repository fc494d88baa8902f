/*
 * Runnable that initializes Flags3 with the context of the DexLoader it holds, whenever an
 * executor runs it.
 */
package app.core.internal;

public final class DeferredInitTask implements Runnable {
    public final DexLoader loader;

    public DeferredInitTask(DexLoader dexLoaderFactory) {
        this.loader = dexLoaderFactory;
    }

    @Override
    public final void run() {
        Flags3.initialize(this.loader.context);
    }
}
