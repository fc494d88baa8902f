/*
 * Puts a StringBuilder's contents into the activity's textView when run; the text is read at run
 * time, so anything appended before then is included.
 */
package app.listeners;

import zzy.devicetool.ToolSplitWordActivity;

public final class SetTextRunnable implements Runnable {
    public final StringBuilder builder;
    public final ToolSplitWordActivity activity;

    public SetTextRunnable(ToolSplitWordActivity activity, StringBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void run() {
        ToolSplitWordActivity activity1 = activity;
        StringBuilder builder1 = builder;
        activity1.textView.setText(builder1.toString());
    }
}
