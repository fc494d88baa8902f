/*
 * On click, opens ToolVipVideoBrowserActivity from the video activity with one string extra. Both
 * the extra's key and its value are decoded at run time.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolVipVideoActivity;
import zzy.devicetool.ToolVipVideoBrowserActivity;

public final class VipVideoBrowserListener implements View.OnClickListener {
  public final ToolVipVideoActivity activity;

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
    intent.setClass(activity, ToolVipVideoBrowserActivity.class);
    activity.startActivity(intent);
  }

  public VipVideoBrowserListener(ToolVipVideoActivity activity) {
    this.activity = activity;
  }
}
