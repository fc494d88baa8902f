/*
 * Resets the special-text screen. It starts an automatic transition on the root first, then
 * empties the input and hides the result card, so both changes animate together.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolSpecialTextActivity;

public final class ClearTextClickListener implements View.OnClickListener {

    public final ToolSpecialTextActivity activity;

    public ClearTextClickListener(ToolSpecialTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ToolSpecialTextActivity activity = this.activity;
        UiHelper.beginAutoTransition(activity.root);
        activity.textInputEditText.setText("");
        activity.card.setVisibility(View.GONE);
    }
}
