package app.camera;

import android.os.Handler;

/**
 * Where a preview frame is handed on: the handler and message set for the next frame.
 */
public final class PreviewController {
    public final CameraConfig configManager;
    public final boolean useOneShotPreviewCallback;
    public Handler handler;
    public int message;

    public PreviewController(CameraConfig configManager, boolean useOneShotPreviewCallback) {
        this.configManager = configManager;
        this.useOneShotPreviewCallback = useOneShotPreviewCallback;
    }
}
