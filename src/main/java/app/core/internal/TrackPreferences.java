/*
 * Holds mutable track selection options on top of RequestConfig3. The deprecated no-argument
 * constructor and the Context constructor set every allow flag to true except the two codec flags,
 * which stay false. The copy constructor takes every flag from a SelectionParameters and copies
 * its override and disabled-renderer collections. The Context constructor also reads captioning
 * settings and the display to fill in inherited caption and size fields.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class TrackPreferences extends RequestConfig3 {
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean allowAudioMixedMimeAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowAudioNonSeamlessAdaptiveness;
    public boolean allowVideoMixedCodecAdaptiveness;
    public boolean allowAudioMixedCodecAdaptiveness;
    /** Whether audio channel counts are kept to what the device can play (TrackSelector reads it as tunnelingEnabled). */
    public boolean tunnelingEnabled;
    /** Whether a track may be chosen beyond what its renderer reports it can play (SortableEntry reads it). */
    public boolean requiredSupport;
    /** Whether a video track beyond the size and rate limits may still be chosen (TrackFormatInfo reads it). */
    public boolean allowMultiTrack;
    public boolean allowTextAdaptiveness;
    public boolean allowVideoMixedMimeAdaptiveness;
    public boolean allowVideoNonSeamlessAdaptiveness;
    /**
     * Marks renderer indexes as disabled. The copy constructor clones it, so changes here do not
     * reach the source parameters.
     */
    public final SparseBooleanArray rendererDisabled;
    /**
     * Keyed by renderer index, with a Map as each value.
     */
    public final SparseArray selectionOverrides;

    @Deprecated
    public TrackPreferences() {
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        this.allowVideoMixedMimeAdaptiveness = true;
        this.allowVideoNonSeamlessAdaptiveness = true;
        this.allowAudioMixedMimeAdaptiveness = true;
        this.allowAudioMixedSampleRateAdaptiveness = true;
        this.allowAudioMixedChannelCountAdaptiveness = true;
        this.allowAudioNonSeamlessAdaptiveness = true;
        this.allowTextAdaptiveness = true;
        this.tunnelingEnabled = true;
        this.requiredSupport = true;
        this.allowMultiTrack = true;
    }

    public TrackPreferences(SelectionParameters parameters) {
        super(parameters);
        this.allowVideoMixedMimeAdaptiveness = parameters.allowVideoMixedMimeAdaptiveness;
        this.allowVideoNonSeamlessAdaptiveness = parameters.allowVideoNonSeamlessAdaptiveness;
        this.allowAudioMixedMimeAdaptiveness = parameters.allowAudioMixedMimeAdaptiveness;
        this.allowAudioMixedSampleRateAdaptiveness = parameters.allowAudioMixedSampleRateAdaptiveness;
        this.allowAudioMixedChannelCountAdaptiveness = parameters.allowAudioMixedChannelCountAdaptiveness;
        this.allowAudioNonSeamlessAdaptiveness = parameters.allowAudioNonSeamlessAdaptiveness;
        this.allowTextAdaptiveness = parameters.allowTextAdaptiveness;
        this.allowVideoMixedCodecAdaptiveness = parameters.allowVideoMixedCodecAdaptiveness;
        this.allowAudioMixedCodecAdaptiveness = parameters.allowAudioMixedCodecAdaptiveness;
        this.tunnelingEnabled = parameters.tunnelingEnabled;
        this.requiredSupport = parameters.requiredSupport;
        this.allowMultiTrack = parameters.allowMultiTrack;
        // Each inner map is copied into a new HashMap, so adding or removing entries here leaves
        // the source's maps untouched, although the keys and values themselves are shared.
        SparseArray sparseArray = parameters.selectionOverrides;
        SparseArray sparseArray2 = new SparseArray();
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray2.put(sparseArray.keyAt(i), new HashMap((Map) sparseArray.valueAt(i)));
        }
        this.selectionOverrides = sparseArray2;
        this.rendererDisabled = parameters.rendererDisabled.clone();
    }

    public TrackPreferences(Context context) {
        Point point;
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        this.allowVideoMixedMimeAdaptiveness = true;
        this.allowVideoNonSeamlessAdaptiveness = true;
        this.allowAudioMixedMimeAdaptiveness = true;
        this.allowAudioMixedSampleRateAdaptiveness = true;
        this.allowAudioMixedChannelCountAdaptiveness = true;
        this.allowAudioNonSeamlessAdaptiveness = true;
        this.allowTextAdaptiveness = true;
        this.tunnelingEnabled = true;
        this.requiredSupport = true;
        this.allowMultiTrack = true;
        // Captioning settings are read on API 23 and above; below that, only when the current
        // thread has a Looper.
        if (Constants5.sdkInt >= 23 || Looper.myLooper() != null) {
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(StringDecryptor.decrypt(""));
            if (captioningManager != null && captioningManager.isEnabled()) {
                // When captions are enabled, concurrency becomes 1088. If a caption locale is set,
                // its language tag becomes the single entry of activeSerializer.
                this.concurrency = 1088;
                Locale locale = captioningManager.getLocale();
                if (locale != null) {
                    this.activeSerializer = ImmutableList.ofOne(locale.toLanguageTag());
                }
            }
        }
        // Display 0 is requested first. If the DisplayManager or that display is missing, the
        // WindowManager default display is used, and a missing WindowManager throws
        // NullPointerException.
        DisplayManager displayManager = (DisplayManager) context.getSystemService(StringDecryptor.decrypt(""));
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
            Objects.requireNonNull(windowManager);
            display = windowManager.getDefaultDisplay();
        }
        // A TV may report its real size via a system property or a known model; otherwise use the display mode
        displaySize:
        {
            // The TV rules apply only to display 0 on a TV, and each successful rule breaks out of
            // the block before the generic size lookup. The property name used depends on whether
            // the SDK is below 28.
            if (display.getDisplayId() == 0 && Constants5.isTv(context)) {
                String propertyName = Constants5.sdkInt < 28 ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
                String systemProperty = Constants5.getSystemProperty(propertyName);
                if (!TextUtils.isEmpty(systemProperty)) {
                    try {
                        // Split with limit -1 keeps trailing empty parts, so a trailing separator
                        // gives three parts and fails the length check. Only exactly two positive
                        // integers, such as "3840" and "2160", set the point; anything else,
                        // including a NumberFormatException, falls through to logging the raw
                        // value.
                        String[] split = systemProperty.trim().split(StringDecryptor.decrypt(""), -1);
                        if (split.length == 2) {
                            int parseInt = Integer.parseInt(split[0]);
                            int parseInt2 = Integer.parseInt(split[1]);
                            if (parseInt > 0 && parseInt2 > 0) {
                                point = new Point(parseInt, parseInt2);
                                break displaySize;
                            }
                        }
                    } catch (NumberFormatException unused) {
                    }
                    String message = StringDecryptor.decrypt("").concat(String.valueOf(systemProperty));
                    LogUtil.error(StringDecryptor.decrypt(""), message);
                }
                // The second TV rule gives a fixed 3840 by 2160 size when the manufacturer
                // matches, the device name has the given prefix, and the system feature is
                // present.
                if (StringDecryptor.decrypt("").equals(Constants5.manufacturer) && Constants5.device.startsWith(StringDecryptor.decrypt("")) && context.getPackageManager().hasSystemFeature(StringDecryptor.decrypt(""))) {
                    point = new Point(3840, 2160);
                    break displaySize;
                }
            }
            // This generic path runs when neither TV rule produced a size. It uses the current
            // display mode's physical size on API 23 and above, and getRealSize on older versions.
            point = new Point();
            int i = Constants5.sdkInt;
            if (i >= 23) {
                Display.Mode mode = display.getMode();
                point.x = mode.getPhysicalWidth();
                point.y = mode.getPhysicalHeight();
            } else {
                display.getRealSize(point);
            }
        }
        // Whichever path filled the point, its width is stored in the inherited maxAttempts field
        // and its height in initialDelay. Only this constructor sets enabled to true.
        this.maxAttempts = point.x;
        this.initialDelay = point.y;
        this.enabled = true;
    }
}
