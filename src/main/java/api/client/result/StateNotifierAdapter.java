/*
 * Forwards background-state changes to the owner's handler as message code 1 carrying the flag as
 * a Boolean.
 */
package api.client.result;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import android.os.Handler;

public final class StateNotifierAdapter implements BackgroundDetector.BackgroundStateChangeListener {
  public final ApiClientManager owner;

  public StateNotifierAdapter(ApiClientManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onBackgroundStateChanged(boolean visible) {
    Handler handler = owner.handler;
    // Posting the message means the change is handled on the handler's thread rather than the
    // caller's.
    handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(visible)));
  }
}
