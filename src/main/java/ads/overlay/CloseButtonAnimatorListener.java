/*
 * Keeps a CloseButtonView and its inner close button disabled while an animation runs, and enables
 * both again when the animation ends or is cancelled.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CloseButtonAnimatorListener extends AnimatorListenerAdapter {
    public final CloseButtonView button;

    public CloseButtonAnimatorListener(CloseButtonView closeButtonView) {
        this.button = closeButtonView;
    }

    /**
     * Both views are switched because each one routes clicks to CloseButtonView.onClick.
     */
    public final void setButtonsEnabled(boolean z) {
        this.button.setEnabled(z);
        this.button.closeButton.setEnabled(z);
    }

    /**
     * Cancel re-enables too, so an interrupted fade does not leave the button disabled.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        setButtonsEnabled(true);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        setButtonsEnabled(true);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        setButtonsEnabled(false);
    }
}
