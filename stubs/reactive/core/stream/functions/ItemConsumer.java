// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): a Consumer under the name ItemConsumer.
package reactive.core.stream.functions;

import io.reactivex.rxjava3.functions.Consumer;

public interface ItemConsumer<T> extends Consumer<T> {
}
