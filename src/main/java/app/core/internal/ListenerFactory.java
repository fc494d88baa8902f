package app.core.internal;

import androidx.annotation.Nullable;

/**
 * 通过 {@link Factory#get()} 暴露 {@link ViewDependencies} 中的 listener，可能为 null。
 */
public final class ListenerFactory implements Provider5 {
    public final ViewDependencies source;

    public ListenerFactory(ViewDependencies source) {
        this.source = source;
    }

    @Override
    @Nullable
    public Object get() {
        return source.listener;
    }
}
