/*
 * Stores its argument, cast to EventDispatcher6, in the held TaskHolder2's callback field. It
 * returns that same holder, so every call overwrites the callback on one shared object.
 */
package app.core.internal;

public final class ResultSetter implements Transformer {
    public final TaskHolder2 state;

    public ResultSetter(TaskHolder2 state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object arg) {
        TaskHolder2 holder = state;
        holder.callback = (EventDispatcher6)arg;
        return holder;
    }
}
