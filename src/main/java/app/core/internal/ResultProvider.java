/*
 * Provider that builds a new LatencyRecorder on each get() from a time source, a cache holder, a
 * session request and a string key.
 */
package app.core.internal;

import app.util.TimeSource;

public final class ResultProvider implements Provider5 {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 thirdProvider;
    public final Provider5 fourthProvider;

    public ResultProvider(Provider5 first, Provider5 second, Provider5 third, Provider5 fourth) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        TimeSource timeSource = (TimeSource) firstProvider.get();
        CacheHolder cacheHolder = (CacheHolder) secondProvider.get();
        // Unlike the other three, this provider must be a ValueProvider4, because its source is
        // read directly instead of through get().
        SessionRequest sessionRequest = ((ValueProvider4) thirdProvider).getSource();
        String key = (String) fourthProvider.get();
        return new LatencyRecorder(timeSource, cacheHolder, sessionRequest, key);
    }
}
