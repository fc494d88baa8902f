/*
 * Queues a flush task on the owner's executor for events whose data matches the owner's tag; other
 * events are dropped.
 */
package app.core.internal;

import java.util.Map;

public final class EventHandler implements Handler2 {
    public final ScriptLoader owner;

    public EventHandler(ScriptLoader owner2) {
        this.owner = owner2;
    }

    @Override
    public void handle(Object event, Map data) {
        if (!ScriptLoader.matchesTag(this.owner, data)) {
            return;
        }
        owner.executor.execute(new FlushTask3(this));
    }
}
