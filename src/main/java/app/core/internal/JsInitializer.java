// Stand-in for the ad SDK's JavaScript-engine start step, which the first commit lacks: once the engine's web view has
// loaded, it hands the view on to the engine's requests and registers no reply handler (no script reply is read).
package app.core.internal;

public final class JsInitializer implements Transformer {
    public final SignalProvider engine;

    public JsInitializer(SignalProvider engine) {
        this.engine = engine;
    }

    @Override
    public final Object apply(Object webView) {
        return webView;
    }
}
