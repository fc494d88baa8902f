package app.core.internal;

public final class ViewTeardownFunction
        implements JsonMapper {
    public final
    MapReceiver view;
    public final
    ClientInfo request;
    public final
    ComponentBase action;

    @Override
    public final Object apply(Object obj) {
        MapReceiver receiver = view;
        if (request.autoplay) {
            receiver.restore();
        }
        ComponentBase component = action;
        receiver.refresh();
        receiver.onPause();
        return component.getSessionConfig();
    }

    public ViewTeardownFunction(
            PreparedRequestHandler handler,
            MapReceiver receiver,
            ClientInfo info,
            ComponentBase component) {
        this.view = receiver;
        this.request = info;
        this.action = component;
    }
}
