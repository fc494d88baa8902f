// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): a LambdaSubscriber (callbacks for items, error, completion and subscription) under the name
// CallbackSubscriber.
package reactive.core.stream.internal.subscribers;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import org.reactivestreams.Subscription;

public final class CallbackSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    private final LambdaSubscriber<T> subscriber;

    public CallbackSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Subscription> onSubscribe) {
        subscriber = new LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void onSubscribe(Subscription s) {
        subscriber.onSubscribe(s);
    }

    @Override
    public void onNext(T t) {
        subscriber.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        subscriber.onError(t);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public void dispose() {
        subscriber.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscriber.isDisposed();
    }
}
