/*
 * ResultCallback13 whose onResult casts its argument to MessageListener, so a result of any other
 * type throws ClassCastException.
 */
package app.core.internal;

public final class Consumer implements ResultCallback13 {
    public Consumer(MessageListener listener) {}

    @Override
    public final void onResult(Object obj) {
        MessageListener event = (MessageListener) obj;
    }
}
