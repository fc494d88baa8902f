package app.core.internal;

import android.content.Context;

public final class MotionMonitorProvider implements Factory {
  public final Provider contextProvider;

  public MotionMonitorProvider(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override()
  public final Object get() {
    Context context = ((ContextFactory) contextProvider).getContext();
    return new MotionMonitor(context);
  }
}
