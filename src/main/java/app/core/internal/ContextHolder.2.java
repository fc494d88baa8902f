package app.core.internal;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * ContextHolder is an interface for classes that hold onto a {@link android.content.Context} and
 * possibly a reference to the current {@link android.app.Activity}.
 */
public interface ContextHolder {
  /** @return The held {@link android.content.Context}. */
  Context getContext();

  @Nullable
  Activity getActivity();
}
