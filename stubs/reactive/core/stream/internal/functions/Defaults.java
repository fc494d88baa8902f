// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): the default error handler (reports to RxJavaPlugins) and the empty action.
package reactive.core.stream.internal.functions;

import io.reactivex.rxjava3.internal.functions.Functions;

import reactive.core.stream.functions.CompletionAction;
import reactive.core.stream.functions.ItemConsumer;

public final class Defaults {
    public static final ItemConsumer<Throwable> ERROR_HANDLER = error -> Functions.ON_ERROR_MISSING.accept(error);
    public static final CompletionAction NO_ACTION = () -> {
    };

    private Defaults() {
    }
}
