/*
 * Callback that receives a string message together with optional data that may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public interface MessageListener {

  void onMessage(String message, @Nullable String data);
}
