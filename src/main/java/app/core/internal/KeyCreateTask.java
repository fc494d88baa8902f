// Stand-in for the ad SDK's signal task of SessionProvider13, which the first commit lacks: it reads nothing and
// yields no signal (null, which the signal collector skips).
package app.core.internal;

import java.util.concurrent.Callable;

public final class KeyCreateTask implements Callable {
    public final SessionProvider13 owner;

    public KeyCreateTask(SessionProvider13 owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
