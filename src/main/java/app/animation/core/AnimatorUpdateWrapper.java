/*
 * Keeps a value-animator update listener in a public field so it can be passed around and replaced
 * as one object.
 */
package app.animation.core;

import android.animation.ValueAnimator;

import androidx.annotation.RequiresApi;

public class AnimatorUpdateWrapper {
    @RequiresApi(11)
    public AnimatorUpdateWrapper(ValueAnimator.AnimatorUpdateListener listener) {
        updateListener = listener;
    }
    public ValueAnimator.AnimatorUpdateListener updateListener;
}
