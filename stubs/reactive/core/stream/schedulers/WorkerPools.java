// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): the I/O scheduler.
package reactive.core.stream.schedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import reactive.core.stream.base.TaskScheduler;

public final class WorkerPools {
    public static final TaskScheduler IO = new TaskScheduler(Schedulers.io());

    private WorkerPools() {
    }
}
