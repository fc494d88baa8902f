/*
 * Clickable span for agreement text: it draws in a color resource with no underline, and a click
 * opens one of two setting screens through ActivityTracker.
 */
package app.misc;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import zzy.devicetool.Application;
import zzy.devicetool.ui.setting.ProtocolActivityActivity;
import zzy.devicetool.ui.setting.UserPrivacyActivity;

public class PrivacyLinkSpan extends ClickableSpan {
    public int linkType;

    public PrivacyLinkSpan(int linkType) {
        this.linkType = linkType;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Application.instance.getResources().getColor(2131034186));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // Type 0 opens the protocol screen; any other value opens user privacy. With no tracked
        // activity, the click does nothing.
        if(linkType == 0) {
            ActivityTracker.getInstance().startActivity(ProtocolActivityActivity.class,null,false);
        }
        else {
            ActivityTracker.getInstance().startActivity(UserPrivacyActivity.class,null,false);
        }
    }
}
