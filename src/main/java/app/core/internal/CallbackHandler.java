/*
 * Settles a WrappedValue from a result report made of a success flag, a code, a message and a
 * detail string. On success it first pushes the session's info data into the web view's overlay
 * and then sets the value. On failure it fails the value's future with an AdapterError that
 * carries the code, message and detail.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class CallbackHandler implements ResultCallback3 {
    public final Session session;
    public final BrowserWebView client;
    public final WrappedValue responder;

    public CallbackHandler(Session session, BrowserWebView client, WrappedValue responder) {
        this.session = session;
        this.client = client;
        this.responder = responder;
    }

    @Override
    public final void onResult(boolean success, int code, String message, String detail) {
        Session sess = this.session;
        final BrowserWebView view = this.client;
        final WrappedValue resp = this.responder;
        Objects.requireNonNull(sess);
        if(success) {
            // The overlay refresh is skipped when there is no data or no overlay, but the value is
            // still set below.
            if (sess.info.data != null && view.getOverlay() != null) {
                view.getOverlay().update(sess.info.data);
            }
            // This republishes the responder's own current value field through set.
            resp.set(resp.value);
        }
        else {
            // The error kind is 1, and the text joins code, message and detail with decrypted
            // strings between them.
            AdapterError err2 = new AdapterError(1, StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + message + StringDecryptor.decrypt("") + detail);
            ListenableValueFuture.checkState(resp.future.setException(err2));
        }
    }
}
