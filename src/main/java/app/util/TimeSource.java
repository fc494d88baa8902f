package app.util;

public interface TimeSource {

    /**
     * Returns {@link System#nanoTime()}.
     */
    long nanoTime();

    /**
     * Returns {@link System#currentTimeMillis()}.
     */
    long wallTimeMillis();

    /**
     * Returns {@link android.os.SystemClock#elapsedRealtime()}.
     */
    long elapsedRealtimeMillis();
}
