/*
 * Supplies shared easing curves as constant interpolators that map linear animation progress to
 * eased progress; the bounce-in curve reuses the bounce-out curve by mirroring it on both axes.
 */
package app.animation.core;

import android.animation.TimeInterpolator;

import androidx.annotation.RequiresApi;

@RequiresApi(11)
public class Interpolators {

    public interface EasingInterpolator extends TimeInterpolator {
    }

    public static final EasingInterpolator LINEAR = new EasingInterpolator() {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };
    public static final EasingInterpolator BOUNCE_IN = new EasingInterpolator() {
        @Override
        public float getInterpolation(float input) {
            // At input 0.25 this returns 1 minus bounce-out at 0.75, so the bounces happen at the
            // start.
            return 1 - BOUNCE_OUT.getInterpolation(1 - input);
        }
    };
    public static final EasingInterpolator BOUNCE_OUT = new EasingInterpolator() {
        @Override
        public float getInterpolation(float input) {
            // Four parabolas scaled by 7.5625, which is 2.75 squared, so the first reaches 1 at
            // input 1/2.75 and each later bounce dips less below 1.
            if (input < 1f / 2.75f) {
                return 7.5625f * input * input;
            } else if (input < 2 / 2.75f) {
                return 7.5625f * (input -= 1.5f / 2.75f) * input + .75f;
            } else if (input < 2.5f / 2.75f) {
                return 7.5625f * (input -= 2.25f / 2.75f) * input + .9375f;
            } else {
                // At input 1 the offset is 0.125/2.75, giving 0.015625 plus 0.984375, which is
                // exactly 1.
                return 7.5625f * (input -= 2.625f / 2.75f) * input + .984375f;
            }
        }
    };

}
