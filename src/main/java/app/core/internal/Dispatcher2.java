/*
 * Keeps only the Marker12 target. The Handler argument is not stored.
 */
package app.core.internal;

import android.os.Handler;

public final class Dispatcher2 {
    public Dispatcher2(Handler handler, Marker12 target) {
        this.target = target;
    }

    public final Marker12 target;

}
