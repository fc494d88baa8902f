/*
 * Holds a ConcurrentHashMap in entries, so several threads can read and write it without taking a
 * lock of their own.
 */
package app.ads.browser.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrentRegistry {
    public final Map entries;

    public ConcurrentRegistry() {
        entries = new ConcurrentHashMap();
        new AtomicInteger(0);
    }
}
