/*
 * Abstract base holding a count and timestamp, zeroed on construction by the final reset.
 */
package app.misc;

public abstract class ResettableCounter {

    public int maxLength = 260;

    public int count;
    public long timestamp;

    public int precision = 2;

    public ResettableCounter() {
        reset();
    }

    public final void reset() {
        count = 0;
        timestamp = 0;
    }
}
