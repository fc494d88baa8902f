/*
 * Subclasses supply the action, and callers pass each click to recordClick, which restarts the run
 * after a long gap.
 */
package app.ads.util;

// Calls onThresholdReached once threshold clicks arrive, each within timeoutMillis of the previous one
public abstract class ClickCounter {
    public int count;
    public long lastClickTime;
    public int threshold;
    public int timeoutMillis;

    public abstract void onThresholdReached();

    public ClickCounter() {
        // Default: two clicks, each at most 260 ms after the one before.
        configure(2, 260);
    }

    public final void configure(int i, int i2) {
        this.threshold = i;
        this.timeoutMillis = i2;
        reset();
    }

    public boolean recordClick() {
        long j = this.lastClickTime;
        // A lastClickTime of 0 means no earlier click. With the defaults, clicks at 1000 and 1200
        // ms reach 2 and fire; a second click at 1300 ms (gap 300) resets first, leaves count at 1
        // and returns false.
        if (j != 0 && System.currentTimeMillis() - j > this.timeoutMillis) {
            reset();
        }
        this.lastClickTime = System.currentTimeMillis();
        int i = this.count + 1;
        this.count = i;
        if (i != this.threshold) {
            return false;
        }
        onThresholdReached();
        reset();
        return true;
    }

    public final void reset() {
        this.count = 0;
        this.lastClickTime = 0L;
    }
}
