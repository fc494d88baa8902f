/*
 * Makes a stretch of text a clickable link, drawn in the theme color with no underline. A click
 * asks the ActivityTracker singleton to open the protocol screen when linkType is 0, and the
 * privacy screen for any other value.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import zzy.devicetool.Application;
import zzy.devicetool.R;
import zzy.devicetool.ui.setting.ProtocolActivityActivity;
import zzy.devicetool.ui.setting.UserPrivacyActivity;

public class PrivacyLinkSpan extends ClickableSpan {

  public int linkType;

  public PrivacyLinkSpan(int type) {
    linkType = type;
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds) {
    ds.setColor(Application.instance.getResources().getColor(R.color.theme));
    ds.setUnderlineText(false);
  }

  @Override
  public void onClick(@NonNull View view) {
    ArrayList<Activity> activities = ActivityTracker.activityStack;
    Class<?> tc = linkType == 0 ? ProtocolActivityActivity.class : UserPrivacyActivity.class;
    ActivityTracker.SingletonHolder.INSTANCE
        .launchActivity(tc, null, false);
  }
}
