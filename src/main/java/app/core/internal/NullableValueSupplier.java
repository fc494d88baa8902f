/*
 * Supplies the WebView held by a host factory, giving null when the factory has no browser view
 * yet.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class NullableValueSupplier implements DependencyProvider {
    public final HostFactory source;

    public NullableValueSupplier(HostFactory _source)
    {
        source = _source;
    }

    @Override
    @Nullable
    public final Object get()
    {
        BrowserWebView browserwebview = source.webView;
        // The field is read at each get() call, so the result follows the factory's current state
        // rather than its state at construction.
        return browserwebview != null ? browserwebview.getWebView() : null;
    }

}
