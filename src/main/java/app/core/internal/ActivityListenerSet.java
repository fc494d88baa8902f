package app.core.internal;

import android.content.Context;

import java.util.Set;

public final class ActivityListenerSet extends ListenerDispatcher {

  public ActivityListenerSet(Set listeners) {
    super(listeners);
  }

  public final void addSessionListener(Context context) {
    forEachListener(new ContextAttacher(context));
  }

  public final void addLifecycleListener(Context context) {
    forEachListener(new ContextNotifier(context));
  }

  public final void addStateListener(Context context) {
    forEachListener(new ContextApplier(context));
  }
}
