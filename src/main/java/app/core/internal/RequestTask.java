/*
 * Runnable that builds a SessionBuilder3 response from the client's context and sets it cacheable
 * when the event logger reports the key's URL available. With no batch callback, the headers are
 * scheduled for upload through the client's feature flags. Otherwise the response is added to the
 * batch, which is then flushed.
 */
package app.core.internal;

public final class RequestTask implements Runnable {
    public final ReportSender client;
    public final String key;
    public final BatchScheduler callback;

    @Override
    public final void run() {
        final ReportSender client = this.client;
        final String key = this.key;
        final BatchScheduler callback = this.callback;
        final ResponseBuilder2 responseBuilder2 =
                new SessionBuilder3(client.context, 14);
        // build runs before setCacheable, so the cacheable flag is set on a response that has
        // already been built.
        responseBuilder2.build();
        responseBuilder2.setCacheable(client.eventLogger.urlIsAvailable(key));
        if (callback == null) {
            client.featureFlags.scheduleUpload(
                    responseBuilder2.getHeaders());
        } else {
            callback.add(responseBuilder2);
            callback.flush();
        }
    }

    public RequestTask(
            final ReportSender client,
            final String key,
            final BatchScheduler callback) {
        this.client = client;
        this.key = key;
        this.callback = callback;
    }
}
