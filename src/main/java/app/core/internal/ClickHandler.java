package app.core.internal;

import android.view.View;

/**
 * Forwards a view click to its popup, which dismisses itself with the flag set to true.
 */
public final class ClickHandler
    implements android.view.View.OnClickListener
{
    /**
     * The popup is held from construction on and is the only object a click acts on.
     */
    public final OverlayPopup owner;

    public ClickHandler(OverlayPopup _owner)
    {
        owner = _owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.dismissPopup(true);
    }
}
