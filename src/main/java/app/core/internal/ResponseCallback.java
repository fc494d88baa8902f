/*
 * Holds settings and a message parser, and on success hands both to the BrowserWebView it
 * receives, through setAdData.
 */
package app.core.internal;

public final class ResponseCallback implements ResultCallback9 {
    public final MessageParser messageParser;
    public final SettingsPayload settings;

    @Override
    public final void onFailure(Throwable error) {
    }

    public ResponseCallback(SettingsPayload responseHandler, MessageParser messageHandler) {
        this.settings = responseHandler;
        this.messageParser = messageHandler;
    }

    /**
     * The result must be a BrowserWebView, and anything else throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        ((BrowserWebView) result).setAdData(this.settings, this.messageParser);
    }
}
