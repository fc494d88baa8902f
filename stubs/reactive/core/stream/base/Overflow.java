// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): the backpressure strategies.
package reactive.core.stream.base;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public enum Overflow {
    BUFFER(BackpressureStrategy.BUFFER);

    public final BackpressureStrategy strategy;

    Overflow(BackpressureStrategy strategy) {
        this.strategy = strategy;
    }
}
