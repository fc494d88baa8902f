package api.client.result;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Receiver that clears the owner's state and dismisses its dialog when a broadcast
 * for the expected package arrives.
 */
public final class PackageRemovedReceiver extends BroadcastReceiver {
  @Nullable
  public Context context;
  public final DialogHolder owner;

  public PackageRemovedReceiver(DialogHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Uri uri = intent.getData();
    String packageName = uri != null ? uri.getSchemeSpecificPart() : null;
    if (!StringDecryptor.decrypt("").equals(packageName)) {
      return;
    }
    owner.resolution.callback.cancelPending();
    if (owner.dialog.isShowing()) {
      owner.dialog.dismiss();
    }
    unregisterSelf();
  }

  /**
   * Unregisters this receiver if a context is set, then forgets the context.
   */
  public final synchronized void unregisterSelf() {
    Context context = this.context;
    if (context != null) {
      context.unregisterReceiver(this);
    }
    this.context = null;
  }
}
