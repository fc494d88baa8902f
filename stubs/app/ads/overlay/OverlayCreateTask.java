// Replacement for the floating-window library's deferred window creation (not on Maven Central): creates the window once
// the activity's content view is laid out.
package app.ads.overlay;

public final class OverlayCreateTask implements Runnable {
    public final OverlayWindow window;

    public OverlayCreateTask(OverlayWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.create();
    }
}
