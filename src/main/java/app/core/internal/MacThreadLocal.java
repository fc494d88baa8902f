/*
 * Gives each thread its own Mac, looked up for config.algorithm and initialized with config.key on
 * that thread's first get. A Mac instance holds per-operation state. Lookup or key failures
 * surface from get as IllegalStateException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final HmacPrfImpl config;

    public MacThreadLocal(HmacPrfImpl config) {
        this.config = config;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) SecurityProviders.fallbackInstance.lookup(this.config.algorithm);
            mac.init(this.config.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
