/*
 * Classifies a TextItem by its text. It returns 1 when the text starts with either of two
 * prefixes, -1 when Constants5.version is below 26 and the text equals a third string, and 0
 * otherwise.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.regex.Pattern;

public final class PrefixTypeClassifier implements Sizer {
    public static final PrefixTypeClassifier INSTANCE = new PrefixTypeClassifier();

    @Override
    public final int sizeOf(Object obj) {
        TextItem t4 = (TextItem) obj;
        Pattern pattern = PatternHolder.primaryPattern;
        String text = t4.text;
        // The prefix test wins, so a text matching both rules returns 1 regardless of version.
        if (text.startsWith(StringDecryptor.decrypt(""))
                || text.startsWith(StringDecryptor.decrypt(""))) {
            return 1;
        }
        else
            if (Constants5.version < 26
                && text.equals(StringDecryptor.decrypt(""))) {
                return -1;
            } else {
                return 0;
            }
    }
}
