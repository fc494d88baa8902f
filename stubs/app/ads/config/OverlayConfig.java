// Replacement for the floating-window library's window configuration (not on Maven Central): the constructor takes the
// library's full argument list in order; the fields are the ones app.ads.AdManager and OverlayWindow read.
package app.ads.config;

import android.view.View;

import app.ads.callback.CallbackHolder;
import app.ads.callback.ContextRemoteLoader;
import app.ads.mode.DisplayMode;
import app.ads.mode.LogMode;
import kotlin.Pair;

public final class OverlayConfig {
    /** Layout resource of the window's content, or null. */
    public Integer contentId;
    /** The window's content view, or null. */
    public View contentView;
    /** The window's key in the registry. */
    public String key;
    /** Whether the window can be dragged. */
    public boolean enabled;
    public LogMode logMode;
    public DisplayMode displayMode;
    /** The window's gravity. */
    public int timeout;
    /** The window's offset from its gravity (x, y). */
    public Pair offsets;
    public ContextRemoteLoader callbacks;
    public CallbackHolder callbackHolder;

    public OverlayConfig(Integer contentId, View contentView, String key, boolean enabled, boolean dragging,
                         boolean animating, boolean showing, boolean hasEditText, boolean immersive, LogMode logMode,
                         DisplayMode displayMode, boolean widthMatch, boolean heightMatch, int gravity, Pair offsets,
                         Pair location, int leftBorder, int topBorder, int rightBorder, int bottomBorder,
                         Object invokeView, ContextRemoteLoader callbacks, CallbackHolder callbackHolder,
                         Object animator, Object appAnimator, Object filter, boolean needShow, boolean hidden,
                         int displayHeight, int defaultsMask) {
        this.contentId = contentId;
        this.contentView = contentView;
        this.key = key;
        this.enabled = enabled;
        this.logMode = logMode == null ? LogMode.DEFAULT : logMode;
        this.displayMode = displayMode == null ? DisplayMode.ALWAYS : displayMode;
        this.timeout = gravity;
        this.offsets = offsets == null ? new Pair<>(0, 0) : offsets;
        this.callbacks = callbacks;
        this.callbackHolder = callbackHolder;
    }
}
