// Stand-in for the ad SDK's signal task of ScanTaskProvider (signal 37), which the first commit lacks: it reads
// nothing and yields no signal (null, which the signal collector skips).
package app.core.internal;

import java.util.concurrent.Callable;

public final class ScanTask implements Callable {
    public final ScanTaskProvider owner;

    public ScanTask(ScanTaskProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
