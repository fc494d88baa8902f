/*
 * Sets a surface frame rate on API 30 and later, logging an IllegalStateException instead of
 * rethrowing it.
 */
package app.core.internal;

import android.view.Surface;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import app.listeners.StringDecryptor;

@RequiresApi(30)
public final class SurfaceFrameRateHelper {
  @DoNotInline
  public static void setFrameRate(Surface surface, float f) {
    // Compatibility is 0 only for a rate of 0; any other rate, such as 60f, uses 1.
    int compatibility = 0;
    if(f != 0.0F) {
      compatibility = 1;
    }

    try {
      surface.setFrameRate(f, compatibility);
    } catch (IllegalStateException e) {
      LogUtil.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
    }

  }
}
