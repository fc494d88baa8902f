/*
 * Shared, stateless filter that replaces each literal occurrence of one decrypted string with
 * another.
 */
package app.text.filter.impl;

import app.listeners.StringDecryptor;
import app.core.parser.model.StringFilter;

public final class ReplaceFilter implements StringFilter {
    public static final ReplaceFilter INSTANCE = new ReplaceFilter();

    @Override
    public final String transform(String input) {
        // String.replace matches literally, not as a regex, and a null input throws
        // NullPointerException.
        return input.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }
}
