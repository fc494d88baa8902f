/*
 * Callback interface for three context lifecycle events: attached, resumed and detached. Each
 * callback receives a Context that may be null.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public interface ContextLifecycleListener {

   void onContextAttached (@Nullable Context context);

   void onContextResumed (@Nullable Context context);

   void onContextDetached (@Nullable Context context);
}
