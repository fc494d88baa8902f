// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): a Scheduler under the name TaskScheduler.
package reactive.core.stream.base;

import io.reactivex.rxjava3.core.Scheduler;

public final class TaskScheduler {
    public final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
