/*
 * Adapts a fixed StringIntPair to a result callback: each onResult casts its argument to
 * StreamListener and hands it the stored pair.
 */
package app.core.internal;

public final class ConsumerAdapter2 implements ResultCallback2 {
    public final StringIntPair pair;

    public ConsumerAdapter2(StringIntPair pair) {
        this.pair = pair;
    }

    @Override
    public final void onResult(Object obj) {
        ((StreamListener) obj).onData(this.pair);
    }
}
