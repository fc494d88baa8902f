// Stand-in for the ad SDK's confirm button of the MRAID calendar-event dialog, which the first commit lacks: it adds
// no event (see RateAppAction).
package app.core.internal;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final RateAppAction action;

    public PositiveClickListener(RateAppAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
