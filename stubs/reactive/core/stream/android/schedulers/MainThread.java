// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): the Android main-thread scheduler.
package reactive.core.stream.android.schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import reactive.core.stream.base.TaskScheduler;

public final class MainThread {
    private MainThread() {
    }

    public static TaskScheduler scheduler() {
        return new TaskScheduler(AndroidSchedulers.mainThread());
    }
}
