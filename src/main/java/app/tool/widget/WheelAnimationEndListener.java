/*
 * When the wheel's spin animation ends, the pan's parent LuckPanLayout gets its start button
 * enabled again and its delay time set to 500, and the pan is stopped.
 */
package app.tool.widget;

import app.listeners.LuckPanEmptyListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Objects;

import zzy.devicetool.ToolLuckyWheelActivity;
import zzy.devicetool.widget.LuckPanLayout;
import zzy.devicetool.widget.RotatePan;

public class WheelAnimationEndListener extends AnimatorListenerAdapter{
    public final RotatePan pan;
    public WheelAnimationEndListener(RotatePan rotatePan){
        super();
        pan=rotatePan;
    }
    @Override
    public void onAnimationEnd(Animator animator){
        super.onAnimationEnd(animator);
        // The parent must be a LuckPanLayout, or the cast throws; if the layout has no
        // animation-end listener, nothing is reset.
        if(((LuckPanLayout)pan.getParent()).getAnimationEndListener()!=null){
            ((LuckPanLayout)pan.getParent()).setStartBtnEnable(true);
            ((LuckPanLayout)pan.getParent()).setDelayTime(500);
            LuckPanLayout.AnimationEndListener animationEndListener=((LuckPanLayout)pan.getParent()).getAnimationEndListener();
            int index=RotatePan.index;
            pan.stop();
            Objects.requireNonNull((LuckPanEmptyListener)animationEndListener);
            int wheelIndex=ToolLuckyWheelActivity.index;
        }
    }
}
