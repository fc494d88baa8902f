package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import android.os.Handler;

public final class StateNotifierAdapter implements BinderToInterfaceConverter.StateListener {
  public final ApiClientManager owner;

  public StateNotifierAdapter(ApiClientManager owner) {
    this.owner = owner;
  }

  @Override
  public final void notifyVisibility(boolean visible) {
    Handler handler = owner.handler;
    handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(visible)));
  }
}
