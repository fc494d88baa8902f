// Stand-in for the ad SDK's click callback of a bound ad web view (PlayerViewBinder), which the first commit lacks: the touch
// listener beside it already marks the click; this one reports nothing.
package app.core.internal;

import android.view.View;

public final class BinderClickListener implements View.OnClickListener {
    public final PlayerViewBinder owner;

    public BinderClickListener(PlayerViewBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
    }
}
