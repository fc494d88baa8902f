/*
 * Keeps bitmaps keyed by integer in a concurrent map, so threads can read and write entries
 * without extra locking.
 */
package app.core.support;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache
{
    public final Map<Integer, Bitmap> bitmaps;

    public BitmapCache() {
        this.bitmaps = new ConcurrentHashMap<Integer, Bitmap>();
        new AtomicInteger(0);
    }
}
