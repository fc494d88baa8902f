/*
 * A daily job from AppSetManager that clears stored preference entries once the id lifetime has
 * passed. It reads the expiry from getExpiryTime. When an expiry is set and the current time is
 * past it, the job removes one entry in each of two separate synchronous commits. A failed commit
 * is logged with the package name but does not stop the second removal.
 */
package app.set.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class ExpiryCheckTask implements Runnable {

  public ExpiryCheckTask(AppSetManager appSetManager) {
    owner = appSetManager;
  }

  public final void run() {

    final AppSetManager manager = owner;
    final long expiryTime = manager.getExpiryTime();
    // -1 means no timestamp is stored, so nothing expires; with an expiry of 5000, a current time
    // of 5001 triggers removal while 5000 does not.
    final boolean expired = expiryTime != -1 && System.currentTimeMillis() > expiryTime;  // key expired

    if (expired) {
      Context context = manager.context;

      SharedPreferences prefs = AppSetManager.getPrefs(context);
      SharedPreferences.Editor editor = prefs.edit();
      editor.remove(StringDecryptor.decrypt(""));
      if (!editor.commit()) {   // writes sync, always
        String packageName = String.valueOf(context.getPackageName());
        String prefix = StringDecryptor.decrypt("");
        // An empty package name logs the prefix alone.
        String message = packageName.length() != 0 ? prefix.concat(packageName) : new String(prefix);
        Log.e(StringDecryptor.decrypt(""), message);
      }
      // This removal runs even if the first commit failed.
      SharedPreferences.Editor secondEditor = AppSetManager.getPrefs(context).edit();
      secondEditor.remove(StringDecryptor.decrypt(""));
      if (!secondEditor.commit()) {   // writes sync, always
        String packageName = String.valueOf(context.getPackageName());
        String prefix = StringDecryptor.decrypt("");
        String message = packageName.length() != 0 ? prefix.concat(packageName) : new String(prefix);
        Log.e(StringDecryptor.decrypt(""), message);
      }
    }
  }

  public final AppSetManager owner;
}
