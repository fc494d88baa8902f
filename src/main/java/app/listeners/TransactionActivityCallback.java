package app.listeners;

import zzy.devicetool.ToolTransactionActivity;

public final class TransactionActivityCallback implements DialogHelper.NetworkUtil.FetchListener {
  public final ToolTransactionActivity activity;


  public TransactionActivityCallback(ToolTransactionActivity activity) {
    this.activity = activity;
  }
}
