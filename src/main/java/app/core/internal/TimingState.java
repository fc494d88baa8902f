package app.core.internal;

import ads.webview.client.Clock;

public final class TimingState {
    public final CopyableOptions stopwatch = new CopyableOptions();

    public int retryCount = 0;
    public int failCount = 0;
    public int skipCount = 0;
    public final long startTime = Clock.now();
    public long lastTime = startTime;
}
