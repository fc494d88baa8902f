// Stand-in for the ad SDK's view-content scanner thread, which the first commit lacks: once started it scans nothing and ends.
package app.core.internal;

public final class ViewScanThread extends Thread {
    public final Object startLock = new Object();
    public boolean started;
}
