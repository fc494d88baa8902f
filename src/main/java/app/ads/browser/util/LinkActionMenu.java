/*
 * Detects two fingers pressed and held nearly still, and builds the option and mode dialogs that
 * follow. onTouchEvent moves touchState from INITIAL_MODE to ACTION_MODE when a second pointer
 * goes down, and posts longPressRunnable on the background handler with a delay taken from a flag.
 * A pointer count other than two, or movement past touchSlop, moves it to UNKNOWN_MODE and removes
 * the runnable; only the next ACTION_DOWN resets it. showOptionsDialog records where each item
 * lands in the list and hands those positions to MenuClickListener, which maps a tapped index back
 * to its action.
 */
package app.ads.browser.util;

import app.ads.browser.sdk.client.internal.util.ModeClickListener;
import app.ads.browser.sdk.client.internal.util.OptionsCancelListener;
import app.ads.browser.sdk.client.internal.util.OptionsClickListener;
import app.ads.browser.sdk.client.internal.util.OptionsDialogTask;
import ads.webview.client.AppContainer;

import ads.banner.internal.ParcelHolder;

import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.SensorRecorder;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 双指长按手势检测与选项菜单
 */

public final class LinkActionMenu {
    private static final String nullStr = "";
    /**
     * Touch states: UNKNOWN_MODE ignores everything until the next ACTION_DOWN, INITIAL_MODE waits
     * for a second pointer, and ACTION_MODE tracks the two-finger hold.
     */
    private static final int UNKNOWN_MODE = -1;
    private static final int INITIAL_MODE = 0;
    private static final int ACTION_MODE = 5;
    public final Context context;
    /**
     * Its mode ordinal picks the preselected item in showChoiceDialog, and MenuClickListener
     * checks its isActive state.
     */
    public final SensorRecorder settings;
    public String url;
    @Nullable
    public String title;
    public String label;
    /**
     * Parsed as a URL query by the info action in MenuClickListener; toString appends it together
     * with title, label and url.
     */
    public String text;
    public Handler handler;
    /**
     * Position of pointer 0 at ACTION_DOWN, the reference point for the first finger in
     * isSameTouch.
     */
    public PointF downPoint;
    /**
     * Position of pointer 1 when the second finger goes down, the reference point for the second
     * finger.
     */
    public PointF upPoint;
    public int touchState = INITIAL_MODE;
    /**
     * One instance is kept so that removeCallbacks can cancel exactly the runnable that was
     * posted.
     */
    public Runnable longPressRunnable = new OptionsDialogTask(this);
    /**
     * System touch slop in pixels; a finger stays "still" while each axis moves less than this.
     */
    public int touchSlop;

    public LinkActionMenu(Context context) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        AppContainer appContainer = AppContainer.INSTANCE;
        // The shared background looper is acquired first, and only then is its handler read into
        // this instance.
        appContainer.backgroundLooper.acquireLooper();
        handler = appContainer.backgroundLooper.handler;
        settings = appContainer.debugState.consentForm;
    }

    /**
     * Returns the new item's index, or -1 with the list unchanged; e.g. with three items already
     * present a true call returns 3. A dialog never reports index -1, so an omitted item can't
     * match in MenuClickListener.
     */
    public static final int addItemIf(List<String> items, String item, boolean condition) {
        if (!condition) {
            return -1;
        }
        items.add(item);
        return items.size() - 1;
    }

    public final void onTouchEvent(MotionEvent event) {
        int action2 = event.getActionMasked();
        int history = event.getHistorySize();
        int pointers = event.getPointerCount();
        float x1, x2, y1, y2;
        // ACTION_DOWN always restarts the gesture, even out of UNKNOWN_MODE.
        if (action2 == MotionEvent.ACTION_DOWN) {
            touchState = INITIAL_MODE;
            downPoint = new PointF(event.getX(0), event.getY(0));
            return;
        }
        if (touchState != UNKNOWN_MODE) {
            if (touchState == INITIAL_MODE) {
                // In INITIAL_MODE only a second pointer going down counts; moves of the first
                // finger are ignored here.
                if (action2 != MotionEvent.ACTION_POINTER_DOWN) {
                    return;
                }
                touchState = ACTION_MODE;
                upPoint = new PointF(event.getX(1), event.getY(1));
                // The delay flag must hold a Long, because the value is cast and then unboxed for
                // postDelayed.
                handler.postDelayed(longPressRunnable, (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.debugGestureDelayMs));
            } else if (touchState == ACTION_MODE) {
                // Checked before the action type, so any event that reports one or three pointers
                // cancels the pending hold.
                if (pointers != 2) {
                    touchState = UNKNOWN_MODE;
                    handler.removeCallbacks(longPressRunnable);
                    return;
                }

                if (action2 != MotionEvent.ACTION_MOVE) {
                    return;
                }
                boolean fail = false;
                // Batched historical samples are checked too, so a brief slip between frames still
                // cancels; fail stays set once any sample fails.
                for (int h = 0; h < history; h++) {
                    x1 = event.getHistoricalX(0, h);
                    y1 = event.getHistoricalY(0, h);
                    x2 = event.getHistoricalX(1, h);
                    y2 = event.getHistoricalY(1, h);
                    if (!isSameTouch(x1, y1, x2, y2)) {
                        fail = true;
                    }
                }
                // getX() with no index reads pointer 0.
                x1 = event.getX();
                y1 = event.getY();
                x2 = event.getX(1);
                y2 = event.getY(1);
                if (!isSameTouch(x1, y1, x2, y2) || fail) {
                    touchState = UNKNOWN_MODE;
                    handler.removeCallbacks(longPressRunnable);
                }
            }
        }
    }

    /**
     * Needs an Activity context to show a dialog; with any other context it logs and returns.
     */
    public final void showOptionsDialog() {
        try {
            Context context = this.context;
            if (!(context instanceof Activity)) {
                Logger3.info(StringDecryptor.decrypt(""));
                return;
            }
            AppContainer appContainer = AppContainer.INSTANCE;
            String lastRequestId;
            // lastRequestId is read under debugState.lock.
            synchronized (appContainer.debugState.lock) {
                lastRequestId = appContainer.debugState.lastRequestId;
            }
            String idName = true == TextUtils.isEmpty(lastRequestId) ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");

            boolean logging = appContainer.debugState.isLoggingEnabled();
            String idName2 = true == logging ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");

            List<String> options = new ArrayList<>();
            // The first three items always sit at positions 0, 1 and 2; copy and open get 3 and 4
            // when isDebug is true, and -1 otherwise.
            int view = addItemIf(options, StringDecryptor.decrypt(""), true),
                    share = addItemIf(options, idName, true),
                    viewLog = addItemIf(options, idName2, true);
            boolean isDebug = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.debugMenuExtrasEnabled);
            int copy = addItemIf(options, StringDecryptor.decrypt(""), isDebug),
                    open = addItemIf(options, StringDecryptor.decrypt(""), isDebug);
            AlertDialog.Builder builder = AppContainer.INSTANCE.browserUtils.createAlertDialogBuilder(context);
            // MenuClickListener's parameters are named infoId, copyId, shareId, retryId, openId,
            // and they receive view, share, viewLog, copy and open in that order.
            builder.setTitle(StringDecryptor.decrypt("")).setItems(options.toArray(new String[0]), new MenuClickListener(this, view, share, viewLog, copy, open));
            builder.create().show();
        } catch (WindowManager.BadTokenException e) {
            DebugLog.logVerboseWithThrowable(nullStr, e);
        }
    }

    /**
     * Uses the context argument rather than this.context; the three items sit at positions 0, 1
     * and 2.
     */
    public final void showChoiceDialog(Context context) {
        List<String> options = new ArrayList<>();

        int default1Id = addItemIf(options, StringDecryptor.decrypt(""), true),
                testId = addItemIf(options, StringDecryptor.decrypt(""), true),
                liveId = addItemIf(options, StringDecryptor.decrypt(""), true),
                current = default1Id;

        // 根据当前模式预选对应项
        switch (settings.mode.ordinal()) {
            // Ordinal 1 preselects position 1 and ordinal 2 position 2; every other ordinal keeps
            // position 0.
            case 1:
                current = testId;
                break;
            case 2:
                current = liveId;
                break;
        }

        AlertDialog.Builder builder = AppContainer.INSTANCE.browserUtils.createAlertDialogBuilder(context);
        // This mutable holder starts at the preselected index and is handed to both the choice
        // listener and the positive-button listener.
        AtomicInteger selectedIndex = new AtomicInteger(current);

        builder.setTitle(StringDecryptor.decrypt(""));
        builder.setSingleChoiceItems(options.toArray(new String[0]), current, new DialogChoiceListener(selectedIndex));

        builder.setNegativeButton(StringDecryptor.decrypt(""), new OptionsClickListener(this));
        // Receives the preselected index as well, together with the positions of the second and
        // third items.
        builder.setPositiveButton(StringDecryptor.decrypt(""), new ModeClickListener(this, selectedIndex, current, testId, liveId));
        builder.setOnCancelListener(new OptionsCancelListener(this));
        builder.create().show();
    }

    /**
     * Despite the parameter names, the first pair is compared with downPoint and the second with
     * upPoint. All four offsets must be strictly below touchSlop; with a slop of 24 and a start x
     * of 100, x = 123 passes and 124 fails.
     */
    public final boolean isSameTouch(float historyX, float historyY, float moveX, float moveY) {
        float startX1 = downPoint.x;
        float startY1 = downPoint.y;
        float startX2 = upPoint.x;
        float startY2 = upPoint.y;
        return Math.abs(startX1 - historyX) < touchSlop
                && Math.abs(startY1 - historyY) < touchSlop
                && Math.abs(startX2 - moveX) < touchSlop
                && Math.abs(startY2 - moveY) < touchSlop;
    }

    @Override
    public final String toString() {
        // Appends text, title, label and url in that order, and returns the result of the last
        // UiHelper call; title may be null.
        StringBuilder b = new StringBuilder(100);
        b.append(StringDecryptor.decrypt(""));
        UiHelper.appendDecodedAndBuild(b, text, "");
        UiHelper.appendDecodedAndBuild(b, title, "");
        UiHelper.appendDecodedAndBuild(b, label, "");
        return UiHelper.appendDecodedAndBuild(b, url, "");
    }

}
