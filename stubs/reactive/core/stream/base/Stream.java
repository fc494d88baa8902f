// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): a Flowable under the name Stream.
package reactive.core.stream.base;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

public abstract class Stream<T> {
    public static final int bufferSize = Flowable.bufferSize();

    private final Flowable<T> flowable;

    protected Stream(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public Flowable<T> flowable() {
        return flowable;
    }

    public void subscribe(Subscriber<? super T> subscriber) {
        flowable.subscribe(subscriber);
    }
}
