/*
 * Logs the incoming Exception through Logger3 with an empty message and returns null. Any input
 * that is not an Exception throws ClassCastException at the cast.
 */
package ads.signals.webview;

import app.core.internal.Logger3;
import app.core.internal.Transformer;

import java.util.List;

public final class ErrorLogHandler implements Transformer {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        List list = AdSignalManager.clickPathHints;
        Logger3.errorWithThrowable("", exc);
        return null;
    }
}
