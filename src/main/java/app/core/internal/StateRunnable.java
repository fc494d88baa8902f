/*
 * Applies one focus-change code from an AudioFocusListener to its owning AudioFocusController when
 * run.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;


public final class StateRunnable implements Runnable {

    public final AudioFocusListener listener;
    public final int focusChange;

    public StateRunnable(AudioFocusListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        AudioFocusController controller = listener.owner;
        int focusState = focusChange;
        String message;
        int blurState;

        // Codes -3 and -2 only change the ducking level, to 3 and 2; -2 first dispatches focus 0.
        if (focusState != -3 && focusState != -2) {
            // Code -1 dispatches -1 and abandons focus. Code 1 applies ducking level 1 and then
            // dispatches 1. Any other code, such as 5, is logged as a warning and changes nothing.
            if (focusState == -1) {
                controller.dispatchFocus(-1);
                controller.abandonFocus();
                return;
            } else if (focusState == 1) {
                controller.applyDucking(1);
                controller.dispatchFocus(1);
                return;
            }

            message = UiHelper.appendDecodedInt("", new StringBuilder(), focusState);
            LogUtil.warn(StringDecryptor.decrypt(""), message);
            return;
        }

        if (focusState == -2) {
            controller.dispatchFocus(0);
            blurState = 2;
        } else {
            blurState = 3;
        }

        controller.applyDucking(blurState);
    }
}
