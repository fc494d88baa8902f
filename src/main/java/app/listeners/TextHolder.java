/*
 * FlowableOnSubscribe that emits one fixed string: every subscription receives result as a single
 * item, then completion.
 */
package app.listeners;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public final class TextHolder implements FlowableOnSubscribe<String> {
    public final String result;

    public TextHolder(String result) {
        this.result = result;
    }

    /** Hands the link on to the stream's subscriber. */
    @Override
    public void subscribe(FlowableEmitter<String> emitter) {
        emitter.onNext(result);
        emitter.onComplete();
    }
}
