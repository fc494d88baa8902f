// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): FlowableCreate.
package reactive.core.stream.internal.ops.stream;

import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;

import reactive.core.stream.base.Overflow;
import reactive.core.stream.base.Stream;

public final class CreateStream<T> extends Stream<T> {
    public CreateStream(FlowableOnSubscribe<T> source, Overflow overflow) {
        super(new FlowableCreate<>(source, overflow.strategy));
    }
}
