/*
 * Builds a new SessionSnapshot on each get from the time source, the timing tracker and the
 * configured source name. The session id comes from the tracker's shared BigInteger counter.
 */
package app.core.internal;

import app.util.TimeSource;

import java.math.BigInteger;

public final class SessionFactory4 implements DependencyProvider {

    public final Provider5 keyProvider;
    public final Provider5 clockProvider;
    public final Provider5 configProvider;

    public SessionFactory4(Provider5 keyProvider, Provider5 clockProvider, Provider5 configProvider) {
        this.keyProvider = keyProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        TimeSource timeSource = (TimeSource)this.keyProvider.get();
        TimingTracker2 clock = ((ReferenceProvider)this.clockProvider).get();
        String packageName = ((ValueProvider4)this.configProvider).getSource().name;
        CounterState counter = clock.scheduler;
        String sessionId;
        // Takes the current id and advances the counter
        synchronized(counter) {
            sessionId = counter.counter.toString();
            counter.counter = counter.counter.add(BigInteger.ONE);
            counter.lastSuffix = sessionId;
        }

        return new SessionSnapshot(timeSource, clock, sessionId, packageName);
    }
}
