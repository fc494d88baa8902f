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
        state.enabled = true;
        VolumeTracker volumeTracker = VolumeTracker.getInstance();
        Objects.requireNonNull(volumeTracker);
        VolumeReader volumeReader = new VolumeReader();
        Handler handler = new Handler();
        volumeTracker.observer = new VolumeObserver(handler, appContext, volumeReader, volumeTracker);
        LifecycleTracker lifecycleTracker = LifecycleTracker.INSTANCE;
        boolean isApplication = appContext instanceof Application;
        if (isApplication) {
          ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleTracker);
        }
        UiModeHolder.uiModeManager = (UiModeManager) appContext.getSystemService(StringDecryptor.decrypt(""));
        WindowManager windowManager = DisplayInfo.windowManager;
        DisplayInfo.density = appContext.getResources().getDisplayMetrics().density;
        DisplayInfo.windowManager = (WindowManager) appContext.getSystemService(StringDecryptor.decrypt(""));
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt(""));
        appContext.registerReceiver(new ScreenStateReceiver(), filter);
        ContextHolder.INSTANCE.context = appContext.getApplicationContext();
        AppStateTracker appStateTracker = AppStateTracker.INSTANCE;
        if (!appStateTracker.started) {
          ForegroundMonitor monitor = appStateTracker.monitor;
          Objects.requireNonNull(monitor);
          if (isApplication) {
            ((Application) appContext).registerActivityLifecycleCallbacks(monitor);
          }
          ForegroundMonitor activeMonitor = appStateTracker.monitor;
          activeMonitor.listener = appStateTracker;
          activeMonitor.active = true;
          activeMonitor.onForegroundChanged(activeMonitor.foreground = activeMonitor.isForeground());
          appStateTracker.foreground = appStateTracker.monitor.foreground;
          appStateTracker.started = true;
        }
      }
      result = state.enabled;
    }
    return result;
  }
}
