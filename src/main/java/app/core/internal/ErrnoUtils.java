/*
 * Reports whether a throwable is an ErrnoException whose errno is EACCES, the POSIX
 * permission-denied code. Every other throwable, and null, gives false. Requires API 21, where
 * android.system.ErrnoException is available.
 */
package app.core.internal;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(
   api = 21
)
public final class ErrnoUtils {

   public static boolean isPermissionDenied(Throwable error) {
      return isAccessError(error);
   }

   @DoNotInline
   private static boolean isAccessError(@Nullable Throwable error) {
      boolean denied;
      if(error instanceof ErrnoException && ((ErrnoException)error).errno == OsConstants.EACCES) {
         denied = true;
      } else {
         denied = false;
      }

      return denied;
   }
}
