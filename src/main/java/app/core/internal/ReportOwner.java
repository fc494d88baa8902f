// Stand-in for the ad SDK's owner object handed to ErrorReportTask (unused there), which the first commit lacks: holds nothing.
package app.core.internal;

public final class ReportOwner {
}
