/*
 * Runnable that, when run, passes a stored message string to the onMessage method of an
 * AdWebView's webView; the owner and the text are fixed at construction.
 */
package app.core.internal;

public final class ScriptMessageTask implements Runnable {

    public final AdWebView owner;
    public final String message;

    @Override  // java.lang.Runnable
    public final void run() {
        AdWebView adWebView = owner;
        String text = message;
        adWebView.webView.onMessage(text);
    }

    public ScriptMessageTask(AdWebView adWebView, String message) {
        owner = adWebView;
        this.message = message;
    }
}
