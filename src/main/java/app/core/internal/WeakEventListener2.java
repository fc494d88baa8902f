/*
 * Holds a SignalReporter only through a weak reference, so this handler does not keep it alive.
 * handle does nothing once the reporter is gone; otherwise it queries its view tracker's type and
 * ignores the event arguments.
 */
package app.core.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener2 implements Handler2 {
    public final WeakReference ref;

    public WeakEventListener2(SignalReporter signalReporter) {
        this.ref = new WeakReference(signalReporter);
    }

    @Override
    public final void handle(Object obj, Map map) {
        final SignalReporter signalReporter = (SignalReporter) this.ref.get();
        if (signalReporter == null) {
            return;
        }
        signalReporter.viewTracker.getTrackerType();
    }
}
