/*
 * Checked exception raised when a SharedPreferences commit fails; it carries only a message.
 */
package app.set.internal;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class AppSetException extends Exception {

  public AppSetException(String message) {
    super(message);
  }
}
