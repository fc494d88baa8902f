// Stand-in for the ad SDK's signal task of SessionProvider9, which the first commit lacks: it reads nothing and
// yields no signal (null, which the signal collector skips).
package app.core.internal;

import java.util.concurrent.Callable;

public final class SessionProviderTask implements Callable {
    public final SessionProvider9 owner;

    public SessionProviderTask(SessionProvider9 owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
