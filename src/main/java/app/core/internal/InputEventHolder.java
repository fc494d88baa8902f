package app.core.internal;

import android.view.InputEvent;

import androidx.annotation.VisibleForTesting;

/** Single-field holder for a captured input event. */
public final class InputEventHolder {
    public InputEvent event;

    @VisibleForTesting(otherwise = 3)
    public InputEventHolder() {
    }
}
