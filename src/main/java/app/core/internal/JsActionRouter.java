/*
 * Dispatches a named action, read from a string-keyed parameter map, to one of several handlers: a
 * screen orientation change on the target, a resize that moves a host view into a floating
 * PopupWindow, a download prompt, a confirmation dialog guarded by an intent check, a popup
 * dismissal, or a listener broadcast. The static ACTIONS table turns the action name into an id
 * from 1 to 7, and any name not found becomes 0. Except for ids 5 and 7, each action first
 * consults the injected AnalyticsTracker and goes on only when it reports itself disabled. The
 * resize path works on the shared OverlayPopup under its lock, storing parsed sizes and offsets in
 * its fields so later calls reuse them, and reports success or a failure message back through that
 * popup.
 */
package app.core.internal;

import ads.webview.client.AnalyticsTracker;
import ads.webview.client.AppContainer;
import ads.banner.internal.AnalyticsSession;
import app.ads.browser.util.BrowserUtils;
import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

/**
 * Routes actions received with a parameter map to the popup, orientation, dialog and event handling.
 */
public final class JsActionRouter implements Handler2 {
    /**
     * Read-only lookup from a decoded action name to its numeric id; handle() treats a name
     * missing from this table (including a null action) as id 0, which falls through to the
     * informational log at the end.
     */
    public static final Map ACTIONS;

    static {
        // Sized for the seven entries put below; each id from 1 to 7 selects one branch of
        // handle().
        Map map = new ArrayMap<>(7);
        map.put(StringDecryptor.decrypt(""), 1);
        map.put(StringDecryptor.decrypt(""), 2);
        map.put(StringDecryptor.decrypt(""), 3);
        map.put(StringDecryptor.decrypt(""), 4);
        map.put(StringDecryptor.decrypt(""), 5);
        map.put(StringDecryptor.decrypt(""), 6);
        map.put(StringDecryptor.decrypt(""), 7);
        // Wrapped so no caller can add or change routes after class initialisation.
        ACTIONS = Collections.unmodifiableMap(map);
    }

    /**
     * Consulted before every action except orientation (5) and listener refresh (7); when it is
     * not disabled the action is replaced by a track(null) call.
     */
    public final AnalyticsTracker gate;
    /**
     * Shared popup state used by the resize action (id 1) and the dismiss action (id 6); its lock
     * guards all reads and writes made by the resize path.
     */
    public final OverlayPopup overlay;
    /**
     * Holds the listener source that id 7 broadcasts onEvent() to.
     */
    public final TokenHolder eventBus;

    public JsActionRouter(AnalyticsTracker gate, OverlayPopup overlay, TokenHolder eventBus) {
        this.gate = gate;
        this.overlay = overlay;
        this.eventBus = eventBus;
    }

    /**
     * Looks up the action id once, then handles ids 5 and 7 before the tracker check, so those two
     * run regardless of the tracker's state. The target is cast to MapReceiver up front; only the
     * orientation, download and dialog branches use it.
     */
    @Override
    public final void handle(Object target, Map params) {
        String actionKey = StringDecryptor.decrypt("");
        MapReceiver receiver = (MapReceiver) target;
        String action = (String) params.get(actionKey);
        // Example: an action name absent from ACTIONS, or a missing action parameter, gives
        // actionId 0.
        int actionId = ACTIONS.containsKey(action) ? (Integer) ACTIONS.get(action) : 0;
        // Defaults to true, so when the flag parameter is absent the fallback orientation is -1
        // rather than 14.
        boolean isCompressed = true;
        if (actionId == 5) {
            String method = (String) params.get(StringDecryptor.decrypt(""));
            if (params.containsKey(StringDecryptor.decrypt(""))) {
                isCompressed = Boolean.parseBoolean((String) params.get(StringDecryptor.decrypt("")));
            }

            // Checked only after the parameters are read, so a null target still costs the
            // parameter parsing but gets a warning instead of a NullPointerException.
            if (receiver == null) {
                Logger2.warn(StringDecryptor.decrypt(""));
                return;
            }

            // Screen orientation values: 7, 6, -1 (unspecified) or 14 (locked)
            int orientation;
            // Matching ignores case; the two named methods win over the flag. Example: a method
            // matching neither name with the flag parameter "false" sets 14, and the same method
            // with no flag parameter sets -1.
            if (StringDecryptor.decrypt("").equalsIgnoreCase(method)) {
                orientation = 7;
            } else if (StringDecryptor.decrypt("").equalsIgnoreCase(method)) {
                orientation = 6;
            } else if (isCompressed) {
                orientation = -1;
            } else {
                orientation = 14;
            }

            receiver.setOrientation(orientation);
            return;
        }

        // Id 7 skips the tracker check entirely and goes straight to the listener broadcast at the
        // end of the method.
        if (actionId != 7) {
            AnalyticsTracker tracker = this.gate;
            // Every remaining action proceeds only when the tracker reports itself disabled;
            // otherwise track(null) is called and the action is dropped.
            if (!tracker.isDisabled()) {
                tracker.track(null);
                return;
            }

            if (actionId == 1) {
                OverlayPopup popup = this.overlay;
                // All popup fields below are read and written under this lock, so a concurrent
                // dismiss or second resize cannot see half-updated sizes or views.
                synchronized (popup.lock) {
                    String errorMsg;
                    // Each rejection chooses its own decoded message; the checks run in order, so
                    // a missing activity is reported before any state check, and an expanded host
                    // is rejected only after full-screen is ruled out.
                    if (popup.activity == null) {
                        errorMsg = StringDecryptor.decrypt("");
                    } else if (popup.host.getResultState() == null) {
                        errorMsg = StringDecryptor.decrypt("");
                    } else if (popup.host.getResultState().isFullScreen()) {
                        errorMsg = StringDecryptor.decrypt("");
                    } else if (popup.host.isExpanded()) {
                        errorMsg = StringDecryptor.decrypt("");
                    } else {
                        // Each value is written into the popup only when its parameter is
                        // non-empty, so an omitted parameter keeps the value from the previous
                        // resize. From the layout code below, savedId holds the requested width
                        // and activeIndex the height, both in dp, while flags and counter are x
                        // and y offsets.
                        if (!TextUtils.isEmpty((CharSequence) params.get(StringDecryptor.decrypt("")))) {
                            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                            popup.savedId = BrowserUtils.parseIntSafe((String) params.get(StringDecryptor.decrypt("")));
                        }

                        if (!TextUtils.isEmpty((CharSequence) params.get(StringDecryptor.decrypt("")))) {
                            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                            popup.activeIndex = BrowserUtils.parseIntSafe((String) params.get(StringDecryptor.decrypt("")));
                        }

                        if (!TextUtils.isEmpty((CharSequence) params.get(StringDecryptor.decrypt("")))) {
                            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                            popup.flags = BrowserUtils.parseIntSafe((String) params.get(StringDecryptor.decrypt("")));
                        }

                        if (!TextUtils.isEmpty((CharSequence) params.get(StringDecryptor.decrypt("")))) {
                            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                            popup.counter = BrowserUtils.parseIntSafe((String) params.get(StringDecryptor.decrypt("")));
                        }

                        if (!TextUtils.isEmpty((CharSequence) params.get(StringDecryptor.decrypt("")))) {
                            popup.isDismissable = Boolean.parseBoolean((String) params.get(StringDecryptor.decrypt("")));
                        }

                        String tempTag = (String) params.get(StringDecryptor.decrypt(""));
                        if (!TextUtils.isEmpty(tempTag)) {
                            popup.tag = tempTag;
                        }

                        // Negative width or height, whether parsed or left from an earlier call,
                        // skips straight to the generic error message at the end of this block.
                        if (popup.savedId >= 0 && popup.activeIndex >= 0) {
                            Window window = popup.activity.getWindow();
                            if (window != null && window.getDecorView() != null) {
                                BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                                // Both helpers work in dp, matching the requested sizes;
                                // contentBounds holds the top and bottom limits of the usable
                                // vertical area that the popup must fit between.
                                int[] screenSize = BrowserUtils.getContentSizeDp(popup.activity);
                                int[] contentBounds = BrowserUtils.getContentVerticalBoundsDp(popup.activity);
                                int screenWidth = screenSize[0];
                                int screenHeight = screenSize[1];
                                int width = popup.savedId;
                                int[] calculatedPosition;

                                // Size must be at least 50 dp and no larger than the content area
                                // in each direction. Example on a 360x640 dp screen: width 40
                                // fails here, width 300 and height 700 fails at the height check.
                                if (width >= 50 && width <= screenWidth) {
                                    int height = popup.activeIndex;
                                    if (height >= 50 && height <= screenHeight) {
                                        // A request exactly equal to the full content size in both
                                        // directions is rejected; 360x640 on a 360x640 screen logs
                                        // a warning, while 360x639 passes.
                                        if (height != screenHeight || width != screenWidth) {
                                            // With a close button the popup position itself is not
                                            // adjusted; only the button's square is tested against
                                            // the visible area, and the whole request fails if it
                                            // would land off screen.
                                            if (popup.isDismissable) {
                                                // The 50x50 close button has to stay on screen at the corner the tag selects
                                                String tag = popup.tag;
                                                int corner = -1;
                                                // The hash switch followed by equals() maps the tag
                                                // to a corner id from 0 to 5; an unmatched tag, or a
                                                // hash hit whose text differs, leaves -1 and takes
                                                // the default corner below.
                                                switch (tag.hashCode()) {
                                                    case -1364013995:
                                                        if (tag.equals(StringDecryptor.decrypt(""))) {
                                                            corner = 2;
                                                        }
                                                        break;
                                                    case -1012429441:
                                                        if (tag.equals(StringDecryptor.decrypt(""))) {
                                                            corner = 0;
                                                        }
                                                        break;
                                                    case -655373719:
                                                        if (tag.equals(StringDecryptor.decrypt(""))) {
                                                            corner = 3;
                                                        }
                                                        break;
                                                    case 1163912186:
                                                        if (tag.equals(StringDecryptor.decrypt(""))) {
                                                            corner = 5;
                                                        }
                                                        break;
                                                    case 1288627767:
                                                        if (tag.equals(StringDecryptor.decrypt(""))) {
                                                            corner = 4;
                                                        }
                                                        break;
                                                    case 1755462605:
                                                        if (tag.equals(StringDecryptor.decrypt(""))) {
                                                            corner = 1;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }

                                                int px;
                                                int py;
                                                // The base point is retryCount + flags horizontally
                                                // and lastState + counter vertically; each case
                                                // offsets it to the 50 dp button's top-left for that
                                                // corner. Example for case 2: lastState 0, counter
                                                // 100, height 200 gives py = 0 + 100 + 100 - 25 =
                                                // 175, centring the button vertically.
                                                switch (corner) {
                                                    case 0:
                                                        px = popup.retryCount + popup.flags;
                                                        py = popup.counter + popup.lastState;
                                                        break;
                                                    case 1:
                                                        px = UiHelper.sumOfFour(popup.retryCount, popup.flags, width >> 1, -25);
                                                        py = popup.counter + popup.lastState;
                                                        break;
                                                    case 2:
                                                        px = UiHelper.sumOfFour(popup.retryCount, popup.flags, width >> 1, -25);
                                                        py = popup.lastState + popup.counter + (height >> 1) - 25;
                                                        break;
                                                    case 3:
                                                        px = popup.retryCount + popup.flags;
                                                        py = UiHelper.sumOfFour(popup.lastState, popup.counter, height, -50);
                                                        break;
                                                    case 4:
                                                        px = UiHelper.sumOfFour(popup.retryCount, popup.flags, width >> 1, -25);
                                                        py = UiHelper.sumOfFour(popup.lastState, popup.counter, height, -50);
                                                        break;
                                                    case 5:
                                                        px = UiHelper.sumOfFour(popup.retryCount, popup.flags, width, -50);
                                                        py = UiHelper.sumOfFour(popup.lastState, popup.counter, height, -50);
                                                        break;
                                                    default:
                                                        px = UiHelper.sumOfFour(popup.retryCount, popup.flags, width, -50);
                                                        py = popup.counter + popup.lastState;
                                                        break;
                                                }

                                                // The button must lie wholly within 0..screenWidth
                                                // horizontally and within the content bounds
                                                // vertically; the check compares dp values
                                                // throughout.
                                                if (px >= 0 && px + 50 <= screenWidth && py >= contentBounds[0] && py + 50 <= contentBounds[1]) {
                                                    // On success the stored position is the popup's base
                                                    // point, not the button position that was just
                                                    // tested.
                                                    calculatedPosition = new int[]{popup.retryCount + popup.flags, popup.lastState + popup.counter};
                                                } else {
                                                    calculatedPosition = null;
                                                }
                                            } else {
                                                // Without a close button the popup is clamped into the visible content area
                                                int[] screenSize1 = BrowserUtils.getContentSizeDp(popup.activity);
                                                int[] contentBounds1 = BrowserUtils.getContentVerticalBoundsDp(popup.activity);
                                                int maxWidth = screenSize1[0];
                                                int left = popup.retryCount + popup.flags;
                                                int top = popup.lastState + popup.counter;
                                                // Clamps the popup's own rectangle into the content
                                                // area. Example: max width 360, width 300, left 100
                                                // gives 400 > 360, so left becomes 60; bounds
                                                // 24..640, height 200, top 500 gives 700 > 640, so
                                                // top becomes 440.
                                                if (left < 0) {
                                                    left = 0;
                                                } else if (left + popup.savedId > maxWidth) {
                                                    left = maxWidth - popup.savedId;
                                                }

                                                if (top < contentBounds1[0]) {
                                                    top = contentBounds1[0];
                                                } else if (top + popup.activeIndex > contentBounds1[1]) {
                                                    top = contentBounds1[1] - popup.activeIndex;
                                                }

                                                calculatedPosition = new int[]{left, top};
                                            }
                                        } else {
                                            Logger2.warn(StringDecryptor.decrypt(""));
                                            calculatedPosition = null;
                                        }
                                    } else {
                                        Logger2.warn(StringDecryptor.decrypt(""));
                                        calculatedPosition = null;
                                    }
                                } else {
                                    Logger2.warn(StringDecryptor.decrypt(""));
                                    calculatedPosition = null;
                                }

                                // Every size or placement failure above ends with a null position
                                // and this shared message.
                                if (calculatedPosition == null) {
                                    errorMsg = StringDecryptor.decrypt("");
                                } else {
                                    AdSizeUtil adSzUtl = AnalyticsSession.INSTANCE.clientConfig;
                                    // Sizes are converted to pixels here because PopupWindow and
                                    // layout parameters take pixels, while all checks above used
                                    // dp.
                                    int pxWidth = AdSizeUtil.dpToPx(popup.activity, popup.savedId);
                                    int pxHeight = AdSizeUtil.dpToPx(popup.activity, popup.activeIndex);
                                    // The host must currently sit in a ViewGroup; if not, nothing
                                    // is changed and the message at the end of this branch is
                                    // reported.
                                    ViewParent parent = ((View) popup.host).getParent();
                                    if (parent != null && parent instanceof ViewGroup) {
                                        ViewGroup group = (ViewGroup) parent;
                                        group.removeView((View) popup.host);
                                        // On the first resize the original parent is remembered
                                        // and a bitmap snapshot of the host is left in its place,
                                        // with the host's prior result state saved for restoring.
                                        // On a later resize the existing window is dismissed and
                                        // the first saved parent, snapshot and state are kept.
                                        if (popup.popupWindow == null) {
                                            popup.parentView = group;
                                            MapReceiver host = popup.host;
                                            ((View) host).setDrawingCacheEnabled(true);
                                            // The drawing cache is enabled only long enough to
                                            // copy it into an independent bitmap, so the
                                            // placeholder survives the host being moved.
                                            Bitmap bitmap = Bitmap.createBitmap(((View) host).getDrawingCache());
                                            ((View) host).setDrawingCacheEnabled(false);
                                            popup.thumbnail = new ImageView(popup.activity);
                                            popup.thumbnail.setImageBitmap(bitmap);
                                            popup.contentInfo = popup.host.getResultState();
                                            popup.parentView.addView(popup.thumbnail);
                                        } else {
                                            popup.popupWindow.dismiss();
                                        }

                                        popup.rootLayout = new RelativeLayout(popup.activity);
                                        popup.rootLayout.setBackgroundColor(0);
                                        popup.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(pxWidth, pxHeight));
                                        // The window is created non-focusable with the transparent
                                        // root as content, sized to the requested pixels.
                                        popup.popupWindow = new PopupWindow(popup.rootLayout, pxWidth, pxHeight, false);
                                        popup.popupWindow.setOutsideTouchable(false);
                                        popup.popupWindow.setTouchable(true);
                                        // Clipping is turned off only when a close button is
                                        // shown, which matches the placement above where only the
                                        // button, not the popup, was checked against the screen.
                                        popup.popupWindow.setClippingEnabled(!popup.isDismissable);
                                        // The host fills the root layout in both directions (-1 is
                                        // the match-parent size).
                                        popup.rootLayout.addView((View) popup.host, -1, -1);
                                        popup.controlsLayout = new LinearLayout(popup.activity);
                                        // The close area is a 50 dp square; the same tag-to-corner
                                        // mapping as the placement check decides where it sits, so
                                        // the tested square and the tappable one line up.
                                        RelativeLayout.LayoutParams controlsLayoutParams = new RelativeLayout.LayoutParams(AdSizeUtil.dpToPx(popup.activity, 50), AdSizeUtil.dpToPx(popup.activity, 50));
                                        String controlsTag = popup.tag;
                                        int controlsCorner = -1;
                                        switch (controlsTag.hashCode()) {
                                            case -1364013995:
                                                if (controlsTag.equals(StringDecryptor.decrypt(""))) {
                                                    controlsCorner = 2;
                                                }
                                                break;
                                            case -1012429441:
                                                if (controlsTag.equals(StringDecryptor.decrypt(""))) {
                                                    controlsCorner = 0;
                                                }
                                                break;
                                            case -655373719:
                                                if (controlsTag.equals(StringDecryptor.decrypt(""))) {
                                                    controlsCorner = 3;
                                                }
                                                break;
                                            case 1163912186:
                                                if (controlsTag.equals(StringDecryptor.decrypt(""))) {
                                                    controlsCorner = 5;
                                                }
                                                break;
                                            case 1288627767:
                                                if (controlsTag.equals(StringDecryptor.decrypt(""))) {
                                                    controlsCorner = 4;
                                                }
                                                break;
                                            case 1755462605:
                                                if (controlsTag.equals(StringDecryptor.decrypt(""))) {
                                                    controlsCorner = 1;
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                        // RelativeLayout rules: 9 left, 10 top, 11 right, 12 bottom, 13 center, 14 horizontal center
                                        switch (controlsCorner) {
                                            case 0:
                                                controlsLayoutParams.addRule(10);
                                                controlsLayoutParams.addRule(9);
                                                break;
                                            case 1:
                                                controlsLayoutParams.addRule(10);
                                                controlsLayoutParams.addRule(14);
                                                break;
                                            case 2:
                                                controlsLayoutParams.addRule(13);
                                                break;
                                            case 3:
                                                controlsLayoutParams.addRule(12);
                                                controlsLayoutParams.addRule(9);
                                                break;
                                            case 4:
                                                controlsLayoutParams.addRule(12);
                                                controlsLayoutParams.addRule(14);
                                                break;
                                            case 5:
                                                controlsLayoutParams.addRule(12);
                                                controlsLayoutParams.addRule(11);
                                                break;
                                            default:
                                                controlsLayoutParams.addRule(10);
                                                controlsLayoutParams.addRule(11);
                                                break;
                                        }

                                        // Tapping the control area is handled by ClickHandler with
                                        // access to this popup.
                                        popup.controlsLayout.setOnClickListener(new ClickHandler(popup));
                                        popup.controlsLayout.setContentDescription(StringDecryptor.decrypt(""));
                                        popup.rootLayout.addView(popup.controlsLayout, controlsLayoutParams);

                                        try {
                                            // Positions are converted from dp to pixels and the
                                            // window is shown relative to the activity's decor
                                            // view with gravity 0.
                                            popup.popupWindow.showAtLocation(window.getDecorView(), 0, AdSizeUtil.dpToPx(popup.activity, calculatedPosition[0]), AdSizeUtil.dpToPx(popup.activity, calculatedPosition[1]));
                                        } catch (RuntimeException e) {
                                            // If showing fails, the failure text is reported and
                                            // the host is taken back out of the root layout; when
                                            // a parent was saved, the snapshot is removed, the
                                            // host re-added and its earlier result state restored,
                                            // and the method returns without the success report.
                                            String errmsg = e.getMessage();
                                            popup.reportString(StringDecryptor.decrypt("") + errmsg);
                                            popup.rootLayout.removeView((View) popup.host);
                                            if (popup.parentView != null) {
                                                popup.parentView.removeView(popup.thumbnail);
                                                popup.parentView.addView((View) popup.host);
                                                popup.host.setResultState(popup.contentInfo);
                                            }

                                            return;
                                        }

                                        // Listeners of the enclosing object are told via onRetry()
                                        // only after the window is shown.
                                        if (popup.enclosing != null) {
                                            popup.enclosing.value.listenerSource.dispatch(given -> ((ResultListener5) given).onRetry());
                                        }

                                        // The host's new state records the pixel size, and the
                                        // reported y is made relative to the top content bound,
                                        // while width and height are reported in dp.
                                        popup.host.setResultState(ResultState.of(pxWidth, pxHeight));
                                        popup.reportCounts(calculatedPosition[0], calculatedPosition[1] - BrowserUtils.getContentVerticalBoundsDp(popup.activity)[0], popup.savedId, popup.activeIndex);
                                        popup.reportMessage(StringDecryptor.decrypt(""));
                                        return;
                                    }

                                    // Reached when the host has no ViewGroup parent to move it out
                                    // of.
                                    errorMsg = StringDecryptor.decrypt("");
                                }
                            } else {
                                errorMsg = StringDecryptor.decrypt("");
                            }
                        } else {
                            errorMsg = StringDecryptor.decrypt("");
                        }
                    }

                    // Single exit for every failure in the resize path, still inside the lock.
                    popup.reportString(errorMsg);
                }
                return;
            }

            // Id 3 hands the target and the full parameter map to DownloadPrompt, which shows its
            // own dialog.
            if (actionId == 3) {
                DownloadPrompt xw = new DownloadPrompt(receiver, params);
                xw.showDownloadDialog();
                return;
            }

            // Id 4 needs a context from the action object; without one it reports an error and
            // shows nothing.
            if (actionId == 4) {
                RateAppAction xw1 = new RateAppAction(receiver, params);
                Context context = xw1.context;
                if (context == null) {
                    xw1.reportError(StringDecryptor.decrypt(""));
                    return;
                }

                AppContainer container = AppContainer.INSTANCE;
                BrowserUtils browserUtils = container.browserUtils;
                Intent intent = new Intent(StringDecryptor.decrypt("")).setType(StringDecryptor.decrypt(""));
                // The dialog is offered only if at least one activity can handle the intent; an
                // empty query result reports an error instead.
                if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                    xw1.reportError(StringDecryptor.decrypt(""));
                    return;
                }

                // The builder comes from BrowserUtils; the positive and negative buttons each get
                // a listener bound to the same action object.
                AlertDialog.Builder builder = BrowserUtils.createAlertDialogBuilder(xw1.context);
                Resources mutableRes = container.resourceProvider.getResources();
                // Each text falls back to a decoded string when the resource provider has no
                // Resources, so the dialog still shows.
                builder.setTitle(mutableRes != null ? mutableRes.getString(2131820818) : StringDecryptor.decrypt(""));
                builder.setMessage(mutableRes != null ? mutableRes.getString(2131820819) : StringDecryptor.decrypt(""));
                builder.setPositiveButton(mutableRes != null ? mutableRes.getString(2131820816) : StringDecryptor.decrypt(""), new PositiveClickListener(xw1));
                builder.setNegativeButton(mutableRes != null ? mutableRes.getString(2131820817) : StringDecryptor.decrypt(""), new DialogClickListener3(xw1));
                builder.create().show();
                return;
            }

            // Id 6 closes the overlay popup, passing true to dismissPopup.
            if (actionId == 6) {
                this.overlay.dismissPopup(true);
                return;
            }

            // Reached for id 2 and for unknown actions (id 0): nothing is done beyond an
            // informational log.
            Logger2.info(StringDecryptor.decrypt(""));
            return;
        }

        // Broadcasts onEvent() to every listener in the event holder's refresh source; only id 7
        // reaches this line.
        this.eventBus.value.refreshListeners.dispatch(given -> ((Callback7) given).onEvent());
    }
}
