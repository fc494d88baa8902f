/*
 * Runs one-time, process-wide setup the first time get() is called, and returns a Boolean that is
 * true once setup has run. The shared FlagState.enabled flag guards the work, so later calls
 * return TRUE at once. Setup points static singletons at the application context: a
 * SettingsObserver on the volume tracker, activity lifecycle callbacks, system services and
 * display density, a broadcast receiver, and the foreground clock of LastUpdateTracker.
 */
package app.core.internal;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

import java.util.Objects;

import app.listeners.StringDecryptor;

/** Initializes the app state once with the given context and returns whether it is enabled. */
public final class AppInitializer implements ResultSupplier {
  public final Context context;

  public AppInitializer(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    FlagState state = ServiceHolder4.instance;
    Boolean result;
    if (state.enabled) {
      result = Boolean.TRUE;
    } else {
      Context appContext = context.getApplicationContext();
      Checks.checkNotNull(appContext, StringDecryptor.decrypt(""));
      if (!state.enabled) {
        // Set before the remaining steps, so any call to get() made while setup is still running
        // sees enabled and skips the setup.
        state.enabled = true;
        VolumeController volumeTracker = VolumeController.getInstance();
        Objects.requireNonNull(volumeTracker);
        // new Handler() binds to the calling thread's Looper, so get() must run on a thread that
        // has one.
        Handler handler = new Handler();
        volumeTracker.gainController = new SettingsObserver(handler, appContext, volumeTracker);
        ForegroundTracker lifecycleTracker = WebViewManager.INSTANCE;
        boolean isApplication = appContext instanceof Application;
        // Lifecycle callbacks can be registered only on an Application, so any other kind of
        // context skips this step.
        if (isApplication) {
          ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleTracker);
        }
        UiModeDetector.uiModeManager = (UiModeManager) appContext.getSystemService(StringDecryptor.decrypt(""));
        WindowManager windowManager = JsonUtils.windowManager;
        JsonUtils.density = appContext.getResources().getDisplayMetrics().density;
        JsonUtils.windowManager = (WindowManager) appContext.getSystemService(StringDecryptor.decrypt(""));
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt(""));
        appContext.registerReceiver(new MeasurementScreenReceiver(), filter);
        AppContextProvider.INSTANCE.context = appContext.getApplicationContext();
        LastUpdateTracker appStateTracker = LastUpdateTracker.DEFAULT;
        // notifyOnChange is set at the end of this block, so the tracker's time source is
        // registered and started only once.
        if (!appStateTracker.notifyOnChange) {
          ForegroundTracker monitor = appStateTracker.timeSource;
          Objects.requireNonNull(monitor);
          if (isApplication) {
            ((Application) appContext).registerActivityLifecycleCallbacks(monitor);
          }
          ForegroundTracker activeMonitor = appStateTracker.timeSource;
          activeMonitor.volumeController = appStateTracker;
          activeMonitor.enabled = true;
          // Stores currentTime() in timestamp and passes that same value to onForegroundChanged;
          // the next line copies it into lastValue, so both start equal.
          activeMonitor.onForegroundChanged(activeMonitor.timestamp = activeMonitor.currentTime());
          appStateTracker.lastValue = appStateTracker.timeSource.timestamp;
          appStateTracker.notifyOnChange = true;
        }
      }
      // This is always true here, because enabled was either already set or was set above.
      result = state.enabled;
    }
    return result;
  }
}
