/*
 * Immutable pairing of a dialog with a resolution runnable, both set once by the constructor.
 */
package api.client.result;

import android.app.Dialog;

public final class DialogHolder {
    public final Dialog dialog;
    public final ResolutionRunnable resolution;

    public DialogHolder(ResolutionRunnable resolutionRunnable, Dialog dialog) {
        this.resolution = resolutionRunnable;
        this.dialog = dialog;
    }
}
