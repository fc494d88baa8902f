package app.core.internal;

/** The static table of the stateless gmsg handlers the ad web view client registers by name. */
public final class Handlers {
    public static final Handler2 defaultHandler = new MessageHandler2();
    public static final Handler2 closeHandler = new ResponseFailureHandler();
    public static final Handler2 pageHandler = new StateEventHandler();
    public static final Handler2 inputHandler = new JsonParamsHandler();
    public static final Handler2 signalsHandler = new JsonPayloadInjector();
    public static final Handler2 cookieHandler = new PreferenceRemover();
    public static final Handler2 visibilityHandler = new ControlHandler();
    public static final Handler2 showHandler = new OverlayPositionHandler();
    public static final Handler2 viewHandler = new ViewCommandBridge();
    public static final Handler2 backHandler = new AbsentMessageHandler();
    public static final Handler2 deviceHandler = new AbsentMessageHandler();
    public static final Handler2 zoomHandler = new AbsentMessageHandler();
    public static final Handler2 sizeHandler = new AbsentMessageHandler();
    public static final Handler2 hideHandler = new AbsentMessageHandler();
    public static final Handler2 refreshHandler = new AbsentMessageHandler();
    public static final Handler2 resizeHandler = new AbsentMessageHandler();
    public static final Handler2 fullscreenHandler = new AbsentMessageHandler();
    public static final Handler2 orientationHandler = new AbsentMessageHandler();
    public static final Handler2 lockHandler = new AbsentMessageHandler();
    public static final Handler2 dismissHandler = new AbsentMessageHandler();
    public static final Handler2 navigationHandler = new AbsentMessageHandler();
    public static final Handler2 primary = new AbsentMessageHandler();
    public static final Handler2 secondary = new AbsentMessageHandler();

    private Handlers() {
    }
}
