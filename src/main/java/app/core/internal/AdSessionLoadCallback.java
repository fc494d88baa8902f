package app.core.internal;

/** AdSession's load result: the loaded ad controller becomes the session's ad (as AdSessionCallback does for AdController). */
public final class AdSessionLoadCallback implements ResultCallback12 {
    public final AdSession session;

    public AdSessionLoadCallback(AdSession session) {
        this.session = session;
    }

    @Override
    public final void onComplete() {
        synchronized (session) {
            session.ad = null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        synchronized (session) {
            session.ad = (AdLoadController) obj;
        }
    }
}
