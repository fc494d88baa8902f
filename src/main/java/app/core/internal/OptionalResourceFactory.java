package app.core.internal;

import androidx.annotation.Nullable;

/**
 * 通过 {@link Factory#get()} 暴露 {@link ResourcePair} 中可能为 null 的值。
 */
public final class OptionalResourceFactory implements Provider5 {
    public final ResourcePair source;

    public OptionalResourceFactory(ResourcePair source) {
        this.source = source;
    }

    @Override
    @Nullable
    public Object get() {
        return source.optional;
    }
}
