/*
 * Runnable for the clock screen's timer task: each run formats the current time with two decoded
 * date patterns and writes the results into the ticker view and the text view.
 */
package app.listeners;

import java.text.SimpleDateFormat;
import java.util.Date;

import zzy.devicetool.ToolClockActivity;

public final class ClockTickTask implements Runnable {
    public final ToolClockActivity.ClockTimerTask owner;

    public ClockTickTask(ToolClockActivity.ClockTimerTask task) {
        owner = task;
    }

    @Override
    public void run() {
        owner.activity.tickerView.setText(new SimpleDateFormat(StringDecoder.decode("")).format(new Date()));
        owner.activity.textView.setText(new SimpleDateFormat(StringDecoder.decode("")).format(new Date()));
    }
}
