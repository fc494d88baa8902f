// Stand-in for the ad SDK's JavaScript-engine page-finished check (SplashLoadTask hands it to the engine page's
// ScrollController), which the first commit lacks: it keeps the load's session and checks nothing (no load timeout).
package app.core.internal;

public final class PageFinishedCallback implements Callback2 {
    public final SessionInfo session;

    public PageFinishedCallback(SessionInfo session) {
        this.session = session;
    }

    @Override
    public final void execute() {
    }
}
