/*
 * Holds one Request2 and one ConfigMarker2 together; both references are fixed at construction.
 */
package app.core.internal;

public final class PairHolder3 {
    public final Request2 config;
    public final ConfigMarker2 handler;

    public PairHolder3(Request2 config, ConfigMarker2 handler) {
        this.config = config;
        this.handler = handler;
    }
}
