// Adapter to the served iText 5 (com.itextpdf:itextg): the error-message lookup the TIFF readers in app.tiff call,
// handed on to iText's MessageLocalization.
package app.text;

import com.itextpdf.text.error_messages.MessageLocalization;

public final class Messages {
    private Messages() {}

    public static String format(String key, Object... params) {
        return MessageLocalization.getComposedMessage(key, params);
    }

    public static String formatNumber(String key, int number) {
        return MessageLocalization.getComposedMessage(key, number);
    }
}
