/*
 * Click listener that sends any click to the transaction activity's onBackPressed, giving the
 * clicked view the effect of the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolTransactionActivity;

public final class TransactionBackListener implements View.OnClickListener {
  public final ToolTransactionActivity activity;

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }

  public TransactionBackListener(ToolTransactionActivity activity) {
    this.activity = activity;
  }
}
