/*
 * Provides app set ids from a private SharedPreferences file and answers each request
 * asynchronously. getAppSetId queues an InitIdTask on a single-thread executor and returns the
 * task of a fresh completion source, which that InitIdTask later completes. The constructor
 * schedules ExpiryCheckTask on a separate single-thread scheduler to run once a day, starting
 * immediately. Both tasks share the preference file through getPrefs, and they share the stored
 * timestamp that saveTimestamp writes and getExpiryTime reads.
 */
package app.set.internal;

import sdk.services.client.core.appset.AppSetIdClient;
import sdk.services.client.core.appset.ResultParcel;
import tasks.core.Task;
import tasks.core.TaskCompletionSource;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetManager implements AppSetIdClient {

  @Override
  public final Task<ResultParcel> getAppSetId() {
    final TaskCompletionSource completionSource = new TaskCompletionSource();
    // Tasks on this manager run one at a time in submission order, so two requests never read and
    // write the id at the same moment.
    executor.execute(new InitIdTask(this, completionSource));
    return completionSource.task;
  }

  public AppSetManager(final Context appOrActivityContext) {

    ScheduledExecutorService bkswker;
    this.context = appOrActivityContext;

    if (!scheduled) {
      // The scheduler is already set here because field initializers run before the constructor
      // body.
      bkswker = scheduler;
      final ExpiryCheckTask eckt = new ExpiryCheckTask(this);
      long in = 0;
      // 60 * 60 * 24 is 86400 seconds, so the check repeats every 24 hours, and the 0 delay makes
      // the first run start at once.
      long by = 60 * 60 * 24;
      bkswker.scheduleAtFixedRate(eckt, in, by, TimeUnit.SECONDS);
      scheduled = true;
    }
  }

  @GuardedBy("InternalAppSetAppSideClientImpl.class")
  @Nullable
  public static AppSetIdClient instance;
  public boolean scheduled = false;

  public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  public final Context context;
  // Time after the stored timestamp at which the id expires.
  private static final long ID_LIFETIME_MS = 33696000000L;

  public static final SharedPreferences getPrefs(Context context) {
    SharedPreferences prefs =
       context.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
    return prefs;
  }

  @VisibleForTesting
  public final long getExpiryTime() {

    long stored = AppSetManager.getPrefs(context).getLong(StringDecryptor.decrypt(""), -1);
    // A missing timestamp stays -1; otherwise the lifetime is added, so a timestamp of 1000 gives
    // 33696001000, about 390 days later.
    return stored != -1 ? stored + ID_LIFETIME_MS : stored;
  }

  /**
   * Stores the current time.
   *
   * @throws AppSetException if the value cannot be persisted
   */
  public static final void saveTimestamp(Context context) throws AppSetException {

    SharedPreferences.Editor editor = AppSetManager.getPrefs(context).edit();
    final long wallClk = System.currentTimeMillis();
    editor.putLong(StringDecryptor.decrypt(""), wallClk);
    // commit returns false on failure, which is logged with the package name and turned into
    // AppSetException so the caller can fail its task.
    if (!editor.commit()) {  // or sync write, always
      Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(String.valueOf(context.getPackageName())));
      throw new AppSetException(StringDecryptor.decrypt(""));
    }
  }
}
