/*
 * Checks each event's params against the loader's tag and, on a match, queues a FlushTask2 on the
 * loader's executor; events that do not match are ignored.
 */
package app.core.internal;

import java.util.Map;

public final class ReadyListener implements Handler2
{
    public final ScriptLoader loader;

    @Override
    public final void handle(Object event, Map params) {
        if (!ScriptLoader.matchesTag(this.loader, params))
            return;

        this.loader.executor.execute(new FlushTask2(this));
    }

    public ReadyListener(ScriptLoader scriptLoader) {
        this.loader = scriptLoader;
    }
}
