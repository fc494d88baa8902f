/*
 * Runnable that reports an error with ErrorCodes.DEFAULT to a PlaybackController and then releases
 * that controller, in that order.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ErrorReportTask implements Runnable {
    public final PlaybackController callback;

    public ErrorReportTask(ReportOwner owner, PlaybackController controller) {
        this.callback = controller;
    }

    @Override
    public final void run() {
        PlaybackController controller = this.callback;
        controller.report(StringDecryptor.decrypt(""), ErrorCodes.DEFAULT);
        controller.release();
    }
}
