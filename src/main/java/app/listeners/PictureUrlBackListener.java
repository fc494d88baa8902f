/*
 * Click listener that sends any click to the picture URL activity's onBackPressed, giving the
 * clicked view the same effect as the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolPictureUrlActivity;

public final class PictureUrlBackListener implements View.OnClickListener {
  public final ToolPictureUrlActivity activity;

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }

  public PictureUrlBackListener(ToolPictureUrlActivity activity) {
    this.activity = activity;
  }
}
