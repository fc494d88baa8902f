/*
 * Flips the layout's dot flag, redraws it and reposts itself after the layout's delayTime in
 * milliseconds, so it keeps repeating on the view's message queue.
 */
package app.tool.widget;

import zzy.devicetool.widget.LuckPanLayout;

public class BlinkRunnable implements Runnable{
    public final LuckPanLayout layout;
    public BlinkRunnable(LuckPanLayout luckPanLayout) {
        layout=luckPanLayout;
    }
    public void run(){
        layout.dotToggle=!layout.dotToggle;
        layout.invalidate();
        layout.postDelayed(this,this.layout.delayTime);
    }
}
