/*
 * Click handler that forwards a tap on its view to the phone attribution activity's onBackPressed,
 * behaving like the system Back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPhoneAttributionActivity;

public final class PhoneAttributionBackListener implements View.OnClickListener {
    
    public final ToolPhoneAttributionActivity activity;
    
    public PhoneAttributionBackListener(final ToolPhoneAttributionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
    
}
