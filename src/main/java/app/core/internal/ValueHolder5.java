package app.core.internal;

/** The preload dispatcher's wake-up listener on its transport: starts the next queued request. */
public final class ValueHolder5 implements Runnable {
    public final RequestDispatcher dispatcher;

    public ValueHolder5(RequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatchNext();
    }
}
