// Stand-in for the ad SDK's native-ad click handler that PairProvider7 builds from the JS engine and the clock (its name
// clashes with RequestFactory, a request factory), which the first commit lacks: it keeps both and handles nothing.
package app.core.internal;

import app.util.TimeSource;

public final class RequestFactory11 {
    public final SignalProvider signal;
    public final TimeSource clock;

    public RequestFactory11(SignalProvider signal, TimeSource clock) {
        this.signal = signal;
        this.clock = clock;
    }
}
