/*
 * Click handler that, when the marquee is enabled, resumes it if paused and otherwise starts it; a
 * disabled marquee ignores clicks.
 */
package app.tool.widget;

import android.view.View;

import zzy.devicetool.widget.MarqueeView;

public class MarqueeClickListener implements View.OnClickListener{
    public final MarqueeView marquee;
    public MarqueeClickListener(MarqueeView marqueeView){
        marquee=marqueeView;
    }
    public void onClick(View view){
        if(marquee.enabled){
            if(marquee.paused){ marquee.resume(); }else{ marquee.start(); }
        }
    }
}
