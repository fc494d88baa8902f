// Stand-in for the ad SDK's server-transaction pair that PairToSessionMapper turns into a SessionPair, which the first commit lacks: it only holds the two halves (nothing creates one).
package app.platform.services.ads.common;

import app.core.internal.JsonConfig;
import app.core.internal.ValueHolder3;

public final class PairHolder {
    public final ValueHolder3 first;
    public final JsonConfig second;

    public PairHolder(ValueHolder3 first, JsonConfig second) {
        this.first = first;
        this.second = second;
    }
}
