/*
 * Provider5 that reads the holder's processor field on each get call, so later changes to the
 * holder show up.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ResultProvider5 implements Provider5  {
    public final Holder source;

    public ResultProvider5(Holder holder) {
        this.source = holder;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.source.processor;
    }
}
