/*
 * Builds one AnimatorSet that drives three float properties of a WaveView together. The first is a
 * one-second linear shift that repeats forever. The second is a single ten-second decelerating
 * rise of the water level from 0 to the view's current ratio. The third is an amplitude swinging
 * between 0.0001 and 0.03. start makes the wave visible and plays the set.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import zzy.devicetool.widget.WaveView;

public class WaveAnimator {
    public WaveView waveView;
    public AnimatorSet animatorSet;

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, StringDecryptor.decrypt(""), 0, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        float waterLevelRatio = waveView.getWaterLevelRatio();
        // Ratios from 0.9 to 0.99 are capped at 0.9, e.g. 0.95 animates only up to 0.9; values
        // above 0.99 are kept.
        if (waterLevelRatio >= 0.9f && waterLevelRatio <= 0.99f) waterLevelRatio = 0.9f;
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(waveView, StringDecryptor.decrypt(""), 0, waterLevelRatio);
        waterLevelAnim.setDuration(10000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, StringDecryptor.decrypt(""), 0.0001f, 0.03f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes the amplitude rise for five seconds and then fall back, instead of jumping
        // back to 0.0001.
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void start() {
        waveView.setShowWave(true);
        if (animatorSet != null)
            animatorSet.start();
    }
}
