/*
 * Abstract ad session whose static factory builds an AdSession4 for the given format and signal
 * source, but only while the shared ServiceHolder4 instance is enabled. Callers then work through
 * the abstract API to register the ad view, add obstructions, and start and end the session.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import android.view.View;

import androidx.annotation.Nullable;

public abstract class AdSession3 {
  public static AdSession3 create(FormatSpec adType, WebViewContext signalProvider) {

    // Sessions can only be created while the service is available.
    if (!ServiceHolder4.instance.enabled) {
      // Thrown before any session object exists, so a disabled service never yields a half-built
      // session.
      throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    return new AdSession4(adType, signalProvider);
  }

  public abstract void registerAdView(View view, TrackingOptions viewInfo, @Nullable String customReference);

  public abstract void start();

  public abstract void addObstruction(View view);

  public abstract void end();
}
