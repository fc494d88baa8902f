/*
 * Receiver of a typed stream: a subscribe handshake, items, then error or completion.
 */
package vendor.flow;

public interface Subscriber<T> {
    void onSubscribe(Subscription s);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
