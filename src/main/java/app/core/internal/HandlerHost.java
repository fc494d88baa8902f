// Stand-in for the ad video engine's audio renderer, which the first commit lacks: it holds the renderer's event dispatcher that its audio sink listener (ErrorForwarder) posts to; nothing renders, so none is made.
package app.core.internal;

public final class HandlerHost {
    public final TaskHolder taskHolder;

    public HandlerHost(TaskHolder taskHolder) {
        this.taskHolder = taskHolder;
    }
}
