// The page-finished callback WebViewLoader sets on its web view's client (the first commit lacks it): once the page has loaded, the load's result is completed with its web view.
package app.core.internal;

public final class DeferredRunner implements Callback2 {
    public final WrappedValue result;

    public DeferredRunner(WrappedValue result) {
        this.result = result;
    }

    @Override
    public void execute() {
        result.setResult(result.value);
    }
}
