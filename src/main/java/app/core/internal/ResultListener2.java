package app.core.internal;

// Checks the loaded engine before SessionHolder3 hands it out again: once its web view is destroyed
// (PlaybackController.isActive() reports that, see AdWebView), the holder is set back to state 1 so a new engine is made.
public final class ResultListener2 implements Callback4 {
    public final SessionHolder3 owner;

    public ResultListener2(SessionHolder3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object engine) {
        if (((PlaybackController) engine).isActive()) {
            synchronized (owner.lock) {
                owner.state = 1;
            }
        }
    }
}
