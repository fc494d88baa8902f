/*
 * Implements NetworkUtil.FetchListener for the transaction activity, holding only a reference to
 * it and declaring no methods of its own.
 */
package app.listeners;

import app.ads2.NetworkUtil;
import zzy.devicetool.ToolTransactionActivity;

public final class TransactionActivityCallback implements NetworkUtil.FetchListener {
  public final ToolTransactionActivity activity;


  public TransactionActivityCallback(ToolTransactionActivity activity) {
    this.activity = activity;
  }
}
