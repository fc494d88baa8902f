/*
 * Context lifecycle listener whose attach, resume and detach callbacks do nothing, so only
 * dispatch has a body. Dispatch goes ahead only when the owner's policy exists and reports
 * success. It then collects the policy's message when that message is not empty.
 */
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
    StatusInfo feedbackItemViewModel = this.owner.policy;
    // The null check must come before success is read, so that a missing policy is skipped instead
    // of throwing.
    if (feedbackItemViewModel != null && feedbackItemViewModel.success) {
      ArrayList itemList = new ArrayList();
      if (!this.owner.policy.message.isEmpty()) {
        itemList.add(this.owner.policy.message);
      }

    }
  }

  @Override
  public void onContextDetached(@Nullable Context context) {
  }
}
