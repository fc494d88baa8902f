package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class LifecycleListener implements Listener3, ContextLifecycleListener {

  public final SettingsPayload owner;

  public LifecycleListener(Context context, SettingsPayload owner, Placeholder23 adFormat) {
    this.owner = owner;
  }

  @Override
  public void onContextAttached(@Nullable Context context) {
  }

  @Override
  public void onContextResumed(@Nullable Context context) {
  }

  @Override
  public void dispatch() {
    StatusInfo feedbackItemViewModel = this.owner.statusInfo;
    if (feedbackItemViewModel != null && feedbackItemViewModel.enabled) {
      ArrayList itemList = new ArrayList();
      if (!this.owner.statusInfo.message.isEmpty()) {
        itemList.add(this.owner.statusInfo.message);
      }

    }
  }

  @Override
  public void onContextDetached(@Nullable Context context) {
  }
}
