package app.core.internal;

import java.util.ArrayList;
import java.util.List;

/** Replacement for Volley's marker log of one {@link Request}: the steps named on its way (with the thread), logged at its end. */
public final class WriteWorker {
    private final List<String> markers = new ArrayList<>();

    public synchronized void schedule(String name, long threadId) {
        markers.add(name + " [" + threadId + "]");
    }

    public synchronized void log(String header) {
        Logger2.verbose("%s %s", header, markers);
    }
}
