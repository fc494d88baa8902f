// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): the subscription consumer that requests everything.
package reactive.core.stream.internal.ops.stream;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;

import org.reactivestreams.Subscription;

public final class RequestAll {
    public static final Consumer<Subscription> INSTANCE = FlowableInternalHelper.RequestMax.INSTANCE;

    private RequestAll() {
    }
}
