/*
 * Receives a load outcome: an error message, or a ClientLauncher on success.
 */
package app.cache.api;

import androidx.annotation.NonNull;

public abstract class LoadCallback {
   public abstract void onError(@NonNull String errorMessage);

   public abstract void onSuccess(@NonNull ClientLauncher launcher);
}
