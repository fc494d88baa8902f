// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): an Action under the name CompletionAction.
package reactive.core.stream.functions;

import io.reactivex.rxjava3.functions.Action;

public interface CompletionAction extends Action {
}
