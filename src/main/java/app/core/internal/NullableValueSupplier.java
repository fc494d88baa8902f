package app.core.internal;

import androidx.annotation.Nullable;

public final class NullableValueSupplier implements DependencyProvider {
    public final SetFactory3 source;

    public NullableValueSupplier(SetFactory3 _source)
    {
        source = _source;
    }

    @Override
    @Nullable
    public final Object get()
    {
        BrowserWebView browserwebview = source.fallback;
        return browserwebview != null ? browserwebview.getWebView() : null;
    }

}
