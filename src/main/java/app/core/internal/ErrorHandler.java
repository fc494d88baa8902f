/*
 * Result callback whose success value is an AbstractAdView: success registers its observers, while
 * failure builds an error report, dispatches a ReportConsumer carrying it through the dispatcher's
 * clock and then logs it at the report's level.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

public final class ErrorHandler implements ResultCallback {
    public final ScheduledRequestProcessor dispatcher;
    public ErrorHandler(ScheduledRequestProcessor scheduledRequestProcessor) {
        this.dispatcher = scheduledRequestProcessor;
    }

    @Override
    public void onSuccess(Object obj) {
        ((AbstractAdView) obj).registerObservers();
    }

    @Override
    public void onFailure(Throwable th) {
        ParcelableInfo report = Preconditions.toErrorInfo(th, this.dispatcher.featureFlags.getCodecs().requestContext);
        this.dispatcher.clock.dispatch(new ReportConsumer(report));
        Preconditions.logError(report.level, th, StringDecryptor.decrypt(""));
    }
}
