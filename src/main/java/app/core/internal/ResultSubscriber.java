/*
 * Once a web view arrives successfully, registers the stored handler on it under the stored key;
 * on failure nothing is registered.
 */
package app.core.internal;

public final class ResultSubscriber implements ResultCallback9 {
    public final String key;
    public final Handler2 handler;

    public ResultSubscriber(String key, Handler2 handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override // app.core.internal.ResultCallback9
    public final void onFailure(Throwable th) {
    }

    @Override // app.core.internal.ResultCallback9
    public final void onSuccess(Object obj) {
        ((BrowserWebView) obj).addJsListener(this.key, this.handler);
    }
}
