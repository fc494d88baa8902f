package app.core.internal;

import java.util.Map;

public final class ResponseHandler3 implements Handler2 {
    public final SyncFlags sharedState;

    public ResponseHandler3(SyncFlags sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public void handle(Object view, Map dispatchEvent) {
        BrowserWebView webView = (BrowserWebView) view;

        boolean paused = StringTables.Lookup.StringDecryptor.decrypt("").equals(dispatchEvent.get(StringTables.Lookup.StringDecryptor.decrypt("")));
        boolean loaded = StringTables.Lookup.StringDecryptor.decrypt("").equals(dispatchEvent.get(StringTables.Lookup.StringDecryptor.decrypt("")));

        float buffered = 0.0f;
        try {
            if (dispatchEvent.get(StringTables.Lookup.StringDecryptor.decrypt("")) != null) {
                buffered = Float.parseFloat((String) dispatchEvent.get(StringTables.Lookup.StringDecryptor.decrypt("")));
            }
        } catch (NumberFormatException e) {
            Logger3.errorWithThrowable(StringTables.Lookup.StringDecryptor.decrypt(""), e);
        }

        synchronized (sharedState) {
            sharedState.paused = paused;
            sharedState.cancelled.set(true);
        }

        synchronized (sharedState) {
            sharedState.loaded = loaded;
            sharedState.progress = buffered;
        }

        webView.setActive(paused);
    }
}
