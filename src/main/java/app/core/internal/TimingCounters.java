/*
 * Holds timing values and a counter, each paired with its own lock object. Each accessor shown
 * takes the instance monitor first and then the field's own lock, so the locks are always taken in
 * that order. The fields are public, so reading or writing them directly bypasses both locks.
 */
package app.core.internal;

/**
 * 一组计数与时间值，每个值由各自的锁对象保护。
 */
public final class TimingCounters {
    public long startTime = 0;
    public int count = 0;
    public long endTime = 0;
    public long lastTime = 0;
    public long pendingTime = 0;
    public final Object startLock = new Object();
    public final Object countLock = new Object();
    public final Object endLock = new Object();
    public final Object lastLock = new Object();
    public final Object pendingLock = new Object();

    public synchronized long getLastTime() {
        synchronized (lastLock) { return lastTime; }
    }

    public synchronized long getStartTime() {
        synchronized (startLock) { return startTime; }
    }

    public synchronized void setPendingTime(long newTime) {
        synchronized (pendingLock) { pendingTime = newTime; }
    }

}
