// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): FlowableSubscribeOn.
package reactive.core.stream.internal.ops.stream;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;

import reactive.core.stream.base.Stream;
import reactive.core.stream.base.TaskScheduler;

public final class SubscribeOnStream<T> extends Stream<T> {
    public SubscribeOnStream(Stream<T> source, TaskScheduler scheduler, boolean requestOn) {
        super(new FlowableSubscribeOn<>(source.flowable(), scheduler.scheduler, requestOn));
    }
}
