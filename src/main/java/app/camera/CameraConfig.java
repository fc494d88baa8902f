/*
 * Plain holder for camera setup. CameraManager fills the preview format, screen size and preview
 * size on the first start and reads them back later, and SEPARATOR_PATTERN splits the camera's
 * list-valued parameters.
 */
package app.camera;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.graphics.Point;

import java.util.regex.Pattern;

/**
 * @describe: 摄像机配置管理器
 */

public final class CameraConfig {

    public static final String TAG = "OooO0O0";
    public static final Pattern SEPARATOR_PATTERN = Pattern.compile(StringDecryptor.decrypt("Xw=="));

    /**
     * Used by CameraManager to look up the window service when measuring the screen.
     */
    public final Context context;
    public Point previewResolution;
    public int previewFormat;
    public String previewFormatName;
    public Point screenResolution;

    public CameraConfig(Context context) {
        this.context = context;
    }
}
