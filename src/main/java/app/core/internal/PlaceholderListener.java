package app.core.internal;

import androidx.annotation.Nullable;

/** Listener whose result handler always throws a {@link NullPointerException}. */
public final class PlaceholderListener implements ContextSink, ValueCallback2 {
  @Override
  public final void onResult(int status, @Nullable Object data) {
    throw null;
  }

}
