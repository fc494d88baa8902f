/*
 * Counters and timestamps for one timed run; startTime and lastTime both start at the wall-clock
 * time of construction.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

public final class TimingState {
    public final CopyableOptions stopwatch = new CopyableOptions();

    public int retryCount = 0;
    public int failCount = 0;
    public int skipCount = 0;
    public final long startTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();
    public long lastTime = startTime;
}
