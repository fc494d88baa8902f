/*
 * Immutable holder for a single text string set at construction.
 */
package app.core.internal;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
