// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): FlowableObserveOn.
package reactive.core.stream.internal.ops.stream;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;

import reactive.core.stream.base.Stream;
import reactive.core.stream.base.TaskScheduler;

public final class ObserveOnStream<T> extends Stream<T> {
    public ObserveOnStream(Stream<T> source, TaskScheduler scheduler, boolean delayError, int bufferSize) {
        super(new FlowableObserveOn<>(source.flowable(), scheduler.scheduler, delayError, bufferSize));
    }
}
