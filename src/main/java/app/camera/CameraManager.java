/*
 * Opens the device camera, works out the preview size and zoom once, applies them and starts the
 * preview on a given surface; stopPreview ends it. startPreview acts only while no camera is held:
 * it opens one and binds the SurfaceHolder. On the first run it also measures the screen and
 * stores the chosen size in the shared CameraConfig. It then sets the size, a model-dependent
 * parameter and zoom, and starts previewing. The configured and previewing flags carry state
 * between calls.
 */
package app.camera;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

/**
 * 照相机管理器，用于设置和启动相机
 */

public final class CameraManager {

    public final ReadyListener readyListener;
    public final boolean useLegacyPreview;
    public final PreviewController previewController;
    public final CameraConfig configManager;
    public Camera camera;
    public boolean configured;
    public boolean previewing;    // 预览中
    public static CameraManager instance;
    /**
     * Platform API level, read once at class load; it is 10000 if Build.VERSION.SDK is not a
     * number, in which case the sdkVersion == 3 check below never matches.
     */
    public static final int sdkVersion;

    private static int getSdkVersion() {
        int aLoad = 10000;
        try {
            aLoad = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException nfe) {
        }
        return aLoad;
    }

    static {
        sdkVersion = getSdkVersion();
    }

    public CameraManager(Context context) {
        this.configManager = new CameraConfig(context);
        // True on API levels above 3; stopPreview clears the preview callback only when this is
        // false.
        this.useLegacyPreview = Integer.parseInt(Build.VERSION.SDK) > 3;
        this.previewController = new PreviewController(configManager, useLegacyPreview);
        this.readyListener = new ReadyListener();
    }

    /**
     * Does nothing if a camera is already held, so a second call keeps the first setup. Throws
     * IOException when Camera.open returns null or the surface cannot be bound.
     */
    public void startPreview(SurfaceHolder holder) throws IOException {
        /*
        拿到Camera对象
         */
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException();
            }
            camera.setPreviewDisplay(holder);

            /*
            以获取宽高等配置，并将配置参数设置给逻辑相机
             */
            if (!configured) {
                // Set before measuring, so format and preview size are computed once per
                // CameraManager and later openings reuse previewResolution.
                configured = true;
                Camera.Parameters parameters = camera.getParameters();
                configManager.previewFormat = parameters.getPreviewFormat();
                configManager.previewFormatName = parameters.get(StringDecryptor.decrypt(""));
                Log.d(CameraConfig.TAG, StringDecryptor.decrypt("") + configManager.previewFormat + "/" + configManager.previewFormatName);
                Display display = ((WindowManager) configManager.context.getSystemService(StringDecryptor.decrypt("")))
                        .getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                configManager.screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
                // 按横屏方向比较预览尺寸
                Point screenForCamera = new Point();
                screenForCamera.x = configManager.screenResolution.x;
                screenForCamera.y = configManager.screenResolution.y;
                // Swaps to landscape so that x is the long side, matching how camera sizes are
                // listed; a 1080x1920 portrait screen is compared as 1920x1080.
                if (configManager.screenResolution.x < configManager.screenResolution.y) {
                    screenForCamera.x = configManager.screenResolution.y;
                    screenForCamera.y = configManager.screenResolution.x;
                }
                Log.d(CameraConfig.TAG, StringDecryptor.decrypt("") + configManager.screenResolution);
                String previewSizes = parameters.get(StringDecryptor.decrypt(""));
                // Falls back to a second parameter key when the first is absent; with neither, no
                // size is chosen and the screen-based fallback below applies.
                if (previewSizes == null) {
                    previewSizes = parameters.get(StringDecryptor.decrypt(""));
                }
                Point bestSize = null;
                if (previewSizes != null) {
                    Log.d(CameraConfig.TAG, StringDecryptor.decrypt("") + previewSizes);
                    int bestDiff = Integer.MAX_VALUE;
                    int bestX = 0;
                    int bestY = 0;
                    // Each entry is scored by the sum of absolute differences from the landscape
                    // screen. Against 1920x1080, 1280x720 scores 640+360=1000, while 1920x1080
                    // scores 0 and ends the search at once. On equal scores the earlier entry
                    // wins, because only a strictly lower score replaces the best.
                    for (String sizeEntry : CameraConfig.SEPARATOR_PATTERN.split(previewSizes)) {
                        String size = sizeEntry.trim();
                        // 120 is the character code of 'x', which separates width from height;
                        // entries without it are logged and skipped.
                        int index = size.indexOf(120);
                        if (index < 0) {
                            Log.w(CameraConfig.TAG, StringDecryptor.decrypt("") + size);
                            continue;
                        }
                        int width;
                        int height;
                        try {
                            width = Integer.parseInt(size.substring(0, index));
                            height = Integer.parseInt(size.substring(index + 1));
                        } catch (NumberFormatException e) {
                            Log.w(CameraConfig.TAG, StringDecryptor.decrypt("") + size);
                            continue;
                        }
                        int diff = Math.abs(width - screenForCamera.x) + Math.abs(height - screenForCamera.y);
                        if (diff == 0) {
                            bestX = width;
                            bestY = height;
                            break;
                        }
                        if (diff < bestDiff) {
                            bestX = width;
                            bestY = height;
                            bestDiff = diff;
                        }
                    }
                    // Only positive sizes are accepted, so a list without any leaves bestSize
                    // null.
                    if (bestX > 0 && bestY > 0) {
                        bestSize = new Point(bestX, bestY);
                    }
                }
                // Without a usable list, the landscape screen size is rounded down to multiples of
                // 8: 1917x1080 becomes 1912x1080.
                configManager.previewResolution = bestSize == null
                        ? new Point(screenForCamera.x >> 3 << 3, screenForCamera.y >> 3 << 3) : bestSize;
                Log.d(CameraConfig.TAG, StringDecryptor.decrypt("") + configManager.screenResolution);
            }
            // Parameters are read again so the settings below are applied on every opening, not
            // only the first.
            Camera.Parameters parameters = camera.getParameters();
            Log.d(CameraConfig.TAG, StringDecryptor.decrypt("") + configManager.previewResolution);
            Point previewResolution = configManager.previewResolution;
            parameters.setPreviewSize(previewResolution.x, previewResolution.y);
            String key;
            int value;
            // Chooses one of two parameter keys and values by device model and API level 3; when
            // sdkVersion is 10000 after a parse failure, the else branch is taken.
            if (Build.MODEL.contains(StringDecryptor.decrypt("")) && sdkVersion == 3) {
                key = StringDecryptor.decrypt("");
                value = 1;
            } else {
                key = StringDecryptor.decrypt("");
                value = 2;
            }
            parameters.set(key, value);
            parameters.set(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            String zoomSupported = parameters.get(StringDecryptor.decrypt(""));
            // Zoom is set when the support flag is missing or parses as true; any other text, such
            // as "false", skips all zoom settings.
            if (zoomSupported == null || Boolean.parseBoolean(zoomSupported)) {
                // 缩放值以十倍整数表示
                int tenDesiredZoom = 27;
                String maxZoom = parameters.get(StringDecryptor.decrypt(""));
                if (maxZoom != null) {
                    try {
                        // A maximum of "2.0" gives 20 tenths, which is below 27, so the target
                        // drops to 2.0x; an unparsable maximum keeps 27.
                        int tenMaxZoom = (int) (Double.parseDouble(maxZoom) * 10.0);
                        if (27 > tenMaxZoom) {
                            tenDesiredZoom = tenMaxZoom;
                        }
                    } catch (NumberFormatException e) {
                        Log.w(CameraConfig.TAG, StringDecryptor.decrypt("") + maxZoom);
                    }
                }
                String pictureZoomMax = parameters.get(StringDecryptor.decrypt(""));
                if (pictureZoomMax != null) {
                    try {
                        // This limit is compared directly against the tenths value, without
                        // scaling.
                        int zoomLimit = Integer.parseInt(pictureZoomMax);
                        if (tenDesiredZoom > zoomLimit) {
                            tenDesiredZoom = zoomLimit;
                        }
                    } catch (NumberFormatException e) {
                        Log.w(CameraConfig.TAG, StringDecryptor.decrypt("") + pictureZoomMax);
                    }
                }
                String zoomValues = parameters.get(StringDecryptor.decrypt(""));
                zoomValuesBlock:
                {
                    // Picks the listed value nearest the target, starting from 0; a target of 20
                    // with "1.0,1.5,2.0" yields 20. An unparsable entry leaves the block and keeps
                    // the target unchanged, dropping any best found so far.
                    if (zoomValues != null) {
                        int tenBestValue = 0;
                        for (String valueEntry : CameraConfig.SEPARATOR_PATTERN.split(zoomValues)) {
                            String zoomValue = valueEntry.trim();
                            double parsedValue;
                            try {
                                parsedValue = Double.parseDouble(zoomValue);
                            } catch (NumberFormatException e) {
                                break zoomValuesBlock;
                            }
                            int tenValue = (int) (10.0 * parsedValue);
                            if (Math.abs(tenDesiredZoom - tenValue) < Math.abs(tenDesiredZoom - tenBestValue)) {
                                tenBestValue = tenValue;
                            }
                        }
                        tenDesiredZoom = tenBestValue;
                    }
                }
                String zoomStep = parameters.get(StringDecryptor.decrypt(""));
                if (zoomStep != null) {
                    try {
                        int tenZoomStep = (int) (Double.parseDouble(zoomStep.trim()) * 10.0);
                        // Rounds the target down to a multiple of the step: a step of 0.5 gives 5
                        // tenths, so 27 becomes 25. Steps of 0.1 or less are ignored, and a parse
                        // error leaves the target as it is.
                        if (tenZoomStep > 1) {
                            tenDesiredZoom -= tenDesiredZoom % tenZoomStep;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                // Written as a decimal string (25 becomes "2.5"), and only when a maximum or a
                // value list was present.
                if (maxZoom != null || zoomValues != null) {
                    parameters.set(StringDecryptor.decrypt(""), String.valueOf(tenDesiredZoom / 10.0));
                }
                if (pictureZoomMax != null) {
                    // Written as the integer tenths value under a separate key.
                    parameters.set(StringDecryptor.decrypt(""), tenDesiredZoom);
                }
            }
            camera.setParameters(parameters);

            /*
            拿到宽高等配置，开启照相机预览
             */
            ServiceReflector.setEnabled(true);
            // The previewing flag keeps a running preview from being started again, and it is the
            // flag stopPreview checks.
            if (camera != null && !previewing) {
                camera.startPreview();
                previewing = true;
            }
        }
    }

    /*
    停止相机预览
     */

    public void stopPreview() {
        // Acts only on a running preview. It stops the preview but leaves camera open, so a later
        // startPreview finds camera non-null and returns without restarting.
        if (camera != null && previewing) {
            if (!useLegacyPreview) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            // Clears the handler and message on both the preview controller and the ready
            // listener, so neither holds a handler once the preview stops.
            this.previewController.handler = null;
            this.previewController.message = 0;
            this.readyListener.handler = null;
            this.readyListener.message = 0;
            previewing = false;
        }
    }

}
