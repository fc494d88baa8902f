/*
 * Closes the overlay's host activity on click, recording result code 2 on the OverlayActivity
 * before finish() runs.
 */
package app.ui.activity;

import android.view.View;

import ads.overlay.OverlayActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final OverlayActivity activity;

    public FinishClickListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OverlayActivity delegate = this.activity;
        delegate.resultCode = 2;
        delegate.activity.finish();
    }
}
