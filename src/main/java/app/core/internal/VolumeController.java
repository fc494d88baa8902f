/*
 * Lazily created singleton that acts on ViewTracker when a boolean changes. True schedules
 * ViewTracker processing; false removes the pending timeoutRunnable and drops the shared handler.
 */
package app.core.internal;

public final class VolumeController implements BoolListener {
    public SettingsObserver gainController;
    public float volume;
    public ListenerRegistry volumeRamp;
    public static VolumeController INSTANCE;

    @Override
    public final void onChanged(boolean muted) {
        if (muted) {
            ViewTracker.instance.scheduleProcessing();
            return;
        }

        // The null check makes repeated false calls harmless, and clearing the handler keeps later
        // calls from removing callbacks again.
        if(ViewTracker.scheduledHandler != null) {
            ViewTracker.scheduledHandler.removeCallbacks(ViewTracker.timeoutRunnable);
            ViewTracker.scheduledHandler = null;
        }
    }

    public VolumeController(ServiceHelper serviceHelper, EmptyHolder25 emptyHolder25) {
        this.volume = 0.0f;
    }

    public static VolumeController getInstance() {
        // Built on the first call with fresh helper objects; every later call returns that same
        // instance.
        if (INSTANCE == null) {
            EmptyHolder25 emptyHolder25 = new EmptyHolder25();
            ServiceHelper serviceHelper = new ServiceHelper();
            INSTANCE = new VolumeController(serviceHelper, emptyHolder25);
        }
        return INSTANCE;
    }
}
