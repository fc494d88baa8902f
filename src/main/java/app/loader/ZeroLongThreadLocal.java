/*
 * Per-thread Long that each thread sees as 0 until it sets it.
 */
package app.loader;

public final class ZeroLongThreadLocal extends ThreadLocal<Long> {
    @Override
    public final Long initialValue() {
        return 0L;
    }
}
