/*
 * Listener registry that wraps a Context in one of three command objects and hands it to the
 * inherited dispatch method. The three add methods differ only in which wrapper class they create.
 */
package app.core.internal;

import android.content.Context;

import java.util.Set;

public final class ActivityListenerSet extends ExecutorRegistry {

  public ActivityListenerSet(Set listeners) {
    super(listeners);
  }

  public final void addSessionListener(Context context) {
    dispatch(new ContextAttacher(context));
  }

  public final void addLifecycleListener(Context context) {
    dispatch(new ContextNotifier(context));
  }

  public final void addStateListener(Context context) {
    dispatch(new ContextApplier(context));
  }
}
