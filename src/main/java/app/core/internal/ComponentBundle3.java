package app.core.internal;

/**
 * Holds a {@link ComponentRegistry2}, a {@link SessionController} created
 * from the given callback, and a {@link SessionReadyListener} that joins the
 * controller with the registry's listener.
 */
public final class ComponentBundle3 {
    public final ComponentRegistry2 registry;
    public final SessionController controller;
    public final ReadyListener2 readyListener;

    public ComponentBundle3(ComponentRegistry2 registry2, ResultCallback10 errorCallback3) {
        this.registry = registry2;
        this.controller = new SessionController(errorCallback3);
        this.readyListener = new SessionReadyListener(this.controller, registry2.listener);
    }

}
