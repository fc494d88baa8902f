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
        ((AbstractAdView) obj).onLoaded();
    }

    @Override
    public void onFailure(Throwable th) {
        ParcelableInfo report = ErrorReporter.toErrorInfo(th, this.dispatcher.featureFlags.current().errorContext);
        this.dispatcher.clock.notifyListeners(new ReportConsumer(report));
        ErrorReporter.reportError(report.level, th, StringDecryptor.decrypt(""));
    }
}
