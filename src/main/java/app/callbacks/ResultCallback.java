/*
 * Receives a non-null Token result through one callback method.
 */
package app.callbacks;

import androidx.annotation.NonNull;

public interface ResultCallback {

  void onResult(@NonNull Token result);
}
