/*
 * Strategy that produces an iterator over a character sequence, given a StringSplitter and that
 * sequence.
 */
package app.core.internal;

import java.util.Iterator;

public interface StringSplitStrategy {
    Iterator split(StringSplitter stringSplitter, CharSequence charSequence);
}
