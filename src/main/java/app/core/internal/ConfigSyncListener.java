/*
 * Records the outcome of a config sync in the owning task's ResponseStats, but only while the
 * RECORD_RESPONSE_STATS flag is on. A failure contributes a status code parsed from its message. A
 * success contributes two metrics values, each written under its own lock.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import java.util.regex.Matcher;

public final class ConfigSyncListener implements ResultCallback9 {
    public final ConfigSyncTask owner;

    public ConfigSyncListener(ConfigSyncTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable error) {

        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                Flags3.RECORD_RESPONSE_STATS
        )) {
            Matcher matcher = ConfigSyncTask.STATUS_PATTERN.matcher(
                    error.getMessage()
            );
            // Only a full match of the message updates the stats. For example, if group 1 captures
            // "503", statusCode becomes 503; other messages leave it unchanged.
            if (matcher.matches()) {
                String statusGroup = matcher.group(1);
                ResponseStats stats = owner.responseStats;

                int statusCode = Integer.parseInt(statusGroup);
                synchronized (stats.statusLock) {
                    stats.statusCode = statusCode;
                }
            }

        }
    }

    @Override
    public final void onSuccess(Object result) {
        RequestContext2 requestContext = (RequestContext2) result;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                Flags3.RECORD_RESPONSE_STATS
        )) {
            ResponseStats stats = owner.responseStats;
            int responseCode = requestContext.second.metrics.retryCount;

            // The two fields use separate locks and are set one after the other, so a reader may
            // see the new code alongside the old time.
            synchronized (stats.statusLock) {
                stats.statusCode = responseCode;
            }

            ResponseStats stats2 = owner.responseStats;
            long responseTime = requestContext.second.metrics.timeMillis;

            synchronized (stats2.timeLock) {
                stats2.responseTimeMillis = responseTime;
            }
        }
    }
}
