/*
 * Stores each animated integer in the pan's angle, wrapped to 0..359 (725 gives 5, -30 gives
 * (-30%360+360)%360 = 330), then requests a redraw on the next animation frame.
 */
package app.tool.widget;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import zzy.devicetool.widget.RotatePan;

public class RotateAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
    public final RotatePan pan;
    public RotateAnimatorListener(RotatePan rotatePan) {
        pan=rotatePan;
    }
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int val1=(int)valueAnimator.getAnimatedValue();
        pan.angle=(val1%360+360)%360;
        ViewCompat.postInvalidateOnAnimation(pan);
    }
}
