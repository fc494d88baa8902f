/*
 * Callable that builds a new TagJoinWriter from the source holder's tags each time call() runs, so
 * the construction can be deferred to an executor.
 */
package app.core.internal;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final SourceHolder source;

    public SourceCallable(SourceHolder sourceHolder) {
        this.source = sourceHolder;
    }

    @Override
    public final Object call() {
        return new TagJoinWriter(this.source.tags);
    }
}
