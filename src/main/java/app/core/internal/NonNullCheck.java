/*
 * Maps a resolved BrowserWebView to a future fixed at construction. A null view fails with
 * AdapterError code 1; otherwise the stored future is returned unchanged, whatever view came in.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

public final class NonNullCheck implements ResultMapper3
{
    public final ListenableFuture future;


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public ListenableFuture map(Object obj2) throws AdapterError
    {
        // An input that is not a BrowserWebView throws ClassCastException here rather than
        // AdapterError.
        BrowserWebView webView = (BrowserWebView) obj2;
        if (webView == null)
            throw new AdapterError(1, StringDecryptor.decrypt(""));

        return future;
    }


    // ===========================================================
    // Constructors
    // ===========================================================

    public NonNullCheck(ListenableFuture listenableFuture)
    {
        this.future = listenableFuture;
    }
}
