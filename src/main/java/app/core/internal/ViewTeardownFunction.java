package app.core.internal;

/**
 * Applied as a mapping step: it refreshes and pauses the view, first making its background
 * transparent when the request has autoplay set, then returns the session's config as the result.
 * The order keeps the background change before refresh and pause.
 */
public final class ViewTeardownFunction
        implements JsonMapper {
    public final
    MapReceiver view;
    public final
    SettingsPayload request;
    public final
    BaseSession action;

    @Override
    public final Object apply(Object obj) {
        MapReceiver receiver = view;
        if (request.autoplay) {
            receiver.setTransparentBackground();
        }
        BaseSession component = action;
        receiver.refresh();
        receiver.onPause();
        return component.getSessionConfig();
    }

    public ViewTeardownFunction(
            PreparedRequestHandler handler,
            MapReceiver receiver,
            SettingsPayload info,
            BaseSession component) {
        this.view = receiver;
        this.request = info;
        this.action = component;
    }
}
