/*
 * Abstract player control that declares an event-recording hook and creates one TimelineWindow for
 * each instance.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

public abstract class EventRecorder implements PlayerControl {

    @VisibleForTesting(otherwise = 4)
    public abstract void record(int event, long time, int data, boolean retry);

    public final TimelineWindow buffer = new TimelineWindow();
}
