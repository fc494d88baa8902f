/*
 * Holds three values and turns them into an IllegalArgumentException whose message mixes fixed
 * text with the values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

/**
 * A container for three related values.
 */
public final class TripleValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValueHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw it. The first value
     * appears twice in the message, and String.valueOf writes a null value as the text null.
     */
    public final IllegalArgumentException buildException() {
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        String firstText = String.valueOf(firstValue);
        String secondText = String.valueOf(secondValue);
        String repeatedFirstText = String.valueOf(firstValue);
        String thirdText = String.valueOf(thirdValue);
        return new IllegalArgumentException(StringDecryptor.decrypt("") + firstText + StringDecryptor.decrypt("") + secondText + StringDecryptor.decrypt("") + repeatedFirstText + StringDecryptor.decrypt("") + thirdText);
    }
}
