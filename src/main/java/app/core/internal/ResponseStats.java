/*
 * Copies selected SessionBuilder3 values into an immutable record of response statistics,
 * computing the duration once at construction.
 */
package app.core.internal;

public final class ResponseStats {

    public final String errorMessage;
    public final int statusCode;
    public final int attemptCount;
    public final int maxAttempts;
    public final long durationMillis;
    public final String path;
    public final String userAgent;
    public final String host;
    public final int retryCount;
    public final String method;
    public final boolean cached;
    public final String protocol;
    public final long receivedAt;
    public final String region;

    public ResponseStats(final SessionBuilder3 info) {
        // Field names do not match their sources: for example statusCode comes from sessionMode
        // and host from category. Check this mapping before relying on a name.
        this.statusCode = info.sessionMode;
        long aL2 = info.expiryTime;
        long aL = info.startTimeMillis;
        // expiryTime minus startTimeMillis: a start of 1000 and an expiry of 1750 give 750.
        // receivedAt keeps the start time.
        this.durationMillis = aL2 - aL;
        this.cached = info.forceRefresh;
        this.retryCount = info.loadMode;
        this.attemptCount = info.screenOrientation;
        this.maxAttempts = info.deviceRegion;
        this.host = info.category;
        this.path = info.appName;
        this.method = info.deviceId;
        this.protocol = info.sourceUrl;
        this.region = info.errorSummary;
        this.userAgent = info.extraTag;
        this.errorMessage = info.errorStack;
        this.receivedAt = aL;
    }


}
