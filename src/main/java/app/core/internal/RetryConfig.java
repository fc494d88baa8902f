/*
 * Mutable retry settings: timeoutMs defaults to 2500 and retries to zero until changed.
 */
package app.core.internal;

public final class RetryConfig {
    public int timeoutMs = 2500;
    public int retries;

    public RetryConfig() {
    }

}
