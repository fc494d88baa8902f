/*
 * Stateless mapper that turns a PairHolder into a SessionPair with the same first and second
 * values.
 */
package app.core.internal;

import app.platform.services.ads.common.PairHolder;

public final class PairToSessionMapper implements Transformer {
    public static final PairToSessionMapper INSTANCE = new PairToSessionMapper();

    @Override
    public final Object apply(Object obj) {
        PairHolder pairHolder = (PairHolder) obj;
        return new SessionPair(pairHolder.first, pairHolder.second);
    }
}
