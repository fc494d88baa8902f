// Stand-in for the ad SDK's privacy-state lookup, which the first commit lacks: it finds no privacy state, so its
// signal is the absent one PrivacyStateProvider also gives when the lookup is off.
package app.core.internal;

import java.util.concurrent.Callable;

public final class PrivacyStateTask implements Callable {
    public final PrivacyStateProvider provider;

    public PrivacyStateTask(PrivacyStateProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        return new PrivacyStateSignal(null);
    }
}
