/*
 * Character predicate that rejects every character; a shared instance is kept in INSTANCE.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

/**
 * A matcher that matches no characters.
 */
public final class NoneCharMatcher extends NamedValue {

    public static final CharPredicate INSTANCE = new NoneCharMatcher();

    public NoneCharMatcher() {
        StringDecryptor.decrypt("");
    }

    @Override
    public final boolean test(char c) {
        return false;
    }
}
