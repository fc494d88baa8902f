// Stand-in for the ad SDK's battery-state signal task of ReceiverTaskFactory, which the first commit lacks: it reads
// nothing and yields no signal (null, which the signal collector skips).
package app.core.internal;

import java.util.concurrent.Callable;

public final class BatteryStateCallable implements Callable {
    public final ReceiverTaskFactory owner;

    public BatteryStateCallable(ReceiverTaskFactory owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
