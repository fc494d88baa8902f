/*
 * Runs on AppSetManager's executor to produce the id for one getAppSetId call and complete its
 * TaskCompletionSource. A stored id that has not expired is kept and the timestamp is refreshed.
 * Otherwise a random UUID is stored and time values are committed after it. On success the result
 * is a ResultParcel of the id and 1. A failed commit instead completes the task with an
 * AppSetException.
 */
package app.set.internal;

import sdk.services.client.core.appset.ResultParcel;
import tasks.core.TaskCompletionSource;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class InitIdTask implements Runnable {

  public InitIdTask(AppSetManager appSetManager, TaskCompletionSource tcs) {
    owner = appSetManager;
    completionSource = tcs;
  }

  public final void run() {

    final AppSetManager manager = owner;
    final TaskCompletionSource source = completionSource;

    final Context ctx = manager.context;

    SharedPreferences sp = AppSetManager.getPrefs(ctx);
    String id = sp.getString(StringDecryptor.decrypt(""), null);

    long expiryTime = manager.getExpiryTime();
    // With no timestamp stored, expiryTime is -1, so the current time always exceeds it and a new
    // id is created even if one exists; a current time equal to the expiry still counts as valid.
    if  (id  != null  &&  System.currentTimeMillis() <= expiryTime) {

      try {
        AppSetManager.saveTimestamp(manager.context);

      } catch (AppSetException e) {
        // The task gets the exception and no result, and the method returns before setResult.
        source.task.setException(e);
        return;
      }

    } else { // store a new id
      // A random UUID string of 36 characters including hyphens.
      id = UUID.randomUUID().toString();
      try {
        SharedPreferences.Editor sfe = AppSetManager.getPrefs(ctx).edit();
        sfe.putString(StringDecryptor.decrypt(""), id);
        if (!sfe.commit()) {   // writes sync each time and has a return code
          Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(String.valueOf(ctx.getPackageName())));
          throw new AppSetException(StringDecryptor.decrypt(""));
        }
        // This runs only after the id commit succeeded; saveTimestamp and the following put each
        // commit the current time on their own, and a failure in any of the three commits sets the
        // exception.
        AppSetManager.saveTimestamp(manager.context);
        Context context = manager.context;
        SharedPreferences sp2 = AppSetManager.getPrefs(context);

        long now = System.currentTimeMillis();
        if (!sp2.edit().putLong(StringDecryptor.decrypt(""), now).commit()) {   // also writes sync, always, and has return code
          Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(String.valueOf(context.getPackageName())));
          throw new AppSetException(StringDecryptor.decrypt(""));
        }

      } catch (AppSetException e) {
        source.task.setException(e);
        return;
      }
    }
      // Reached only when no exception was set, so the task completes once.
      source.task.setResult(new ResultParcel(id, 1));
  }

  public final AppSetManager owner;
  public final TaskCompletionSource completionSource;
}
