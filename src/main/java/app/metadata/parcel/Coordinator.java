// Stand-in for the SDK's Dagger product that ClientFactory builds, which the first commit lacks: keeps its scheduler, listeners and registry and does nothing.
package app.metadata.parcel;

import java.util.Set;

import app.core.registry.Registry;

public final class Coordinator {
    public final Scheduler scheduler;
    public final Set<Listener> listeners;
    public final Registry registry;

    public Coordinator(Scheduler scheduler, Set<Listener> listeners, Registry registry) {
        this.scheduler = scheduler;
        this.listeners = listeners;
        this.registry = registry;
    }
}
