// Stand-in for the ad SDK's task that hands the ad-inspector page its report once the page is loaded and ready
// (AdOverlayController.notifyIfReady runs it), which the first commit lacks: it hands the page nothing.
package app.core.internal;

public final class ReportTask8 implements Runnable {
    public final AdOverlayController controller;
    public final String report;

    public ReportTask8(AdOverlayController controller, String report) {
        this.controller = controller;
        this.report = report;
    }

    @Override
    public final void run() {
    }
}
