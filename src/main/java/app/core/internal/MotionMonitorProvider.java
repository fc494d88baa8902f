/*
 * Creates a new MotionMonitor on every get call, using the context from the given provider. That
 * provider must be a ContextProvider9, or the cast fails.
 */
package app.core.internal;

import android.content.Context;

public final class MotionMonitorProvider implements Provider5 {
  public final Provider5 contextProvider;

  public MotionMonitorProvider(Provider5 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override()
  public final Object get() {
    Context context = ((ContextProvider9) contextProvider).getContext();
    return new MotionMonitor(context);
  }
}
