package app.core.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK-wide collection (AppContainer.entries / collection) of the web-view callback tasks still running. */
public final class EntryCollection {
    public final Set<Task> taskStatusMap = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
