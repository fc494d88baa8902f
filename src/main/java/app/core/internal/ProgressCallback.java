// Stand-in for the ad SDK's JavaScript-engine reload-request handler (SplashLoadTask registers it on the engine page),
// which the first commit lacks: it keeps its collaborators and ignores the request (the engine is not reloaded).
package app.core.internal;

import app.ads.browser.util.ObjectHolder;

import java.util.Map;

public final class ProgressCallback implements Handler2 {
    public final SessionHolder3 owner;
    public final PlaybackController engine;
    public final ObjectHolder self;

    public ProgressCallback(SessionHolder3 owner, PlaybackController engine, ObjectHolder self) {
        this.owner = owner;
        this.engine = engine;
        this.self = self;
    }

    @Override
    public final void handle(Object target, Map params) {
    }
}
