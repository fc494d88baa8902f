/*
 * Adds tinted placeholder views behind an Activity's translucent system bars. The constructor
 * works out whether the status and navigation bars are translucent from theme attributes and
 * window flags. It measures the bars through the nested SystemBarConfig, then adds a status strip
 * and, when a navigation bar is detected, a navigation strip to the decor view. Both strips start
 * hidden with a translucent black background, and the setters act only when the matching bar is
 * translucent, since only then does its view exist. A static initializer reads one system property
 * by reflection, and SystemBarConfig uses it to override the navigation-bar resource.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class Frame {
    /**
     * Filled once by the static initializer; it stays null below API 19 or when the reflective
     * lookup throws.
     */
    public static String systemProperty;
    public final SystemBarConfig config;
    public View navigationBarView;
    public View statusBarView;
    public boolean translucentNavigation;
    public boolean translucentStatus;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Finds a static method taking a String by reflection and calls it with a null
                // receiver. Any Throwable leaves the property null, so hasNavigationBar then keeps
                // the plain resource value.
                Method declaredMethod = Class.forName(StringDecryptor.decrypt("")).getDeclaredMethod(StringDecryptor.decrypt(""), new Class[]{String.class});
                declaredMethod.setAccessible(true);
                systemProperty = (String) declaredMethod.invoke(null, new Object[]{StringDecryptor.decrypt("")});
            } catch (Throwable unused) {
                systemProperty = null;
            }
        }
    }

    @TargetApi(19)
    public Frame(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup viewGroup = (ViewGroup) window.getDecorView();
        if (Build.VERSION.SDK_INT >= 19) {
            // Index 0 of the returned array feeds translucentStatus and index 1 feeds
            // translucentNavigation; each defaults to false when the theme does not set it.
            TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(new int[]{16843759, 16843760});
            try {
                this.translucentStatus = obtainStyledAttributes.getBoolean(0, false);
                this.translucentNavigation = obtainStyledAttributes.getBoolean(1, false);
            } finally {
                // Done in finally so the TypedArray is returned even if getBoolean throws.
                obtainStyledAttributes.recycle();
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The two window flag bits can only switch translucency on, never off, so a flag set
            // in code wins over a theme value of false.
            if ((attributes.flags & 67108864) != 0) {
                this.translucentStatus = true;
            }
            if ((attributes.flags & 134217728) != 0) {
                this.translucentNavigation = true;
            }
        }
        // Built before any strip is added, because both strips take their sizes from it.
        this.config = new SystemBarConfig(activity, this.translucentStatus, this.translucentNavigation);
        // With no detected navigation bar (height 0), navigation translucency is dropped. No
        // navigation strip is then added, and setNavigationBarColor does nothing.
        if (!this.config.hasNavigationBarFlag()) {
            this.translucentNavigation = false;
        }
        // The status strip is added after the adjustment above, so its right margin depends on the
        // corrected translucentNavigation.
        if (this.translucentStatus) {
            addStatusBarView(activity, viewGroup);
        }
        if (this.translucentNavigation) {
            addNavigationBarView(activity, viewGroup);
        }
    }

    public static String getSystemProperty() {
        return systemProperty;
    }

    /**
     * statusBarView exists only when translucentStatus is true, so this check keeps the call off a
     * null field.
     */
    public void setStatusBarColor(int tintColor) {
        if (this.translucentStatus) {
            this.statusBarView.setBackgroundColor(tintColor);
        }
    }

    public void setTintColor(int i) {
        setStatusBarColor(i);
        setNavigationBarColor(i);
    }

    public void setStatusBarVisible(boolean show) {
        if (this.translucentStatus) {
            // The strip starts GONE, so callers must pass true here before a tint becomes visible.
            this.statusBarView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void addStatusBarView(Context context, ViewGroup frameLayout) {
        this.statusBarView = new View(context);
        // Full width (-1 is MATCH_PARENT), as tall as the status bar in pixels; gravity 48 is
        // Gravity.TOP.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, this.config.getStatusBarHeightPx());
        layoutParams.gravity = 48;
        // When the navigation bar runs down the side (the non-tablet case), the strip stops short
        // of it by the bar's width.
        if (this.translucentNavigation && !this.config.isTablet()) {
            layoutParams.rightMargin = this.config.getNavigationBarWidth();
        }
        this.statusBarView.setLayoutParams(layoutParams);
        // 0x99000000 is black at about 60% alpha.
        this.statusBarView.setBackgroundColor(-1728053248);
        this.statusBarView.setVisibility(View.GONE);
        frameLayout.addView(this.statusBarView);
    }

    public void setNavigationBarColor(int tintColor) {
        if (this.translucentNavigation) {
            this.navigationBarView.setBackgroundColor(tintColor);
        }
    }

    public final void addNavigationBarView(Context context, ViewGroup frameLayout) {
        this.navigationBarView = new View(context);
        FrameLayout.LayoutParams layoutParams;
        // In the tablet case (portrait, or smallest width of at least 600dp), the bar lies across
        // the bottom: full width, navigation height, gravity 80 (BOTTOM). Otherwise it is a
        // full-height column of navigation width at gravity 5 (RIGHT).
        if (this.config.isTablet()) {
            layoutParams = new FrameLayout.LayoutParams(-1, this.config.getNavigationBarHeightPx());
            layoutParams.gravity = 80;
        } else {
            layoutParams = new FrameLayout.LayoutParams(this.config.getNavigationBarWidth(), -1);
            layoutParams.gravity = 5;
        }
        this.navigationBarView.setLayoutParams(layoutParams);
        this.navigationBarView.setBackgroundColor(-1728053248);
        this.navigationBarView.setVisibility(View.GONE);
        frameLayout.addView(this.navigationBarView);
    }

    /**
     * Snapshot of bar dimensions taken once in its constructor from resources and display metrics;
     * later getters only return the stored values.
     */
    public static class SystemBarConfig {
        /**
         * Resource names passed to getIdentifier by the lookups below.
         */
        public static final String statusBarHeightRes = StringDecryptor.decrypt("");
        public static final String navBarHeightPortraitRes = StringDecryptor.decrypt("");
        public static final String navBarHeightLandscapeRes = StringDecryptor.decrypt("");
        public static final String navBarWidthRes = StringDecryptor.decrypt("");
        public static final String hasNavBarRes = StringDecryptor.decrypt("");
        public final int navBarHeight;
        public final int navBarWidth;
        public final boolean hasNavBar;
        public final int statusBarHeight;
        public final boolean portrait;
        public final float smallestWidthDp;

        public SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean traslucentNavBar) {
            Resources res = activity.getResources();
            this.portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            this.smallestWidthDp = getSmallestWidthDp(activity);
            // Resolved by name; it is 0 when the resource is not found.
            this.statusBarHeight = getDimensionByName(res, StringDecryptor.decrypt(""));
            getActionBarSize(activity);
            // hasNavBar below is derived from this height, so a bar whose dimension resource is
            // missing counts as absent.
            this.navBarHeight = getNavigationBarHeight(activity);
            this.navBarWidth = loadNavigationBarWidth(activity);
            this.hasNavBar = navBarHeight > 0;
        }

        /**
         * Resolves the name within a fixed resource type and package. A zero id means not found,
         * and the method returns 0 instead of throwing.
         */
        public final int getDimensionByName(Resources r, String name) {
            int resId = r.getIdentifier(name, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return resId > 0 ? r.getDimensionPixelSize(resId) : 0;
        }

        public int getStatusBarHeightPx() {
            return this.statusBarHeight;
        }

        @TargetApi(14)
        public final int getActionBarSize(Context context) {
            int actionBarSize = 0;
            if (Build.VERSION.SDK_INT >= 14) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
                // Converts the theme's packed dimension value to pixels using the current display
                // density.
                actionBarSize = TypedValue.complexToDimensionPixelSize(
                        typedValue.data, context.getResources().getDisplayMetrics());
            }
            return actionBarSize;
        }

        @SuppressLint({"NewApi"})
        public final float getSmallestWidthDp(Activity activity) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= 16) {
                // From API 16, real metrics cover the full display including system bars; the
                // older path reports only the app's usable area.
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            // Takes the shorter side in dp; for example 1080x1920 px at density 3.0 gives 360x640
            // dp, so 360.
            return Math.min(((float) displayMetrics.widthPixels) / displayMetrics.density, ((float) displayMetrics.heightPixels) / displayMetrics.density);
        }

        public boolean isTablet() {
            // True for any portrait screen as well as at 600dp and up. A landscape phone at 360dp
            // gives false, which puts the navigation strip on the right.
            return this.smallestWidthDp >= 600.0f || this.portrait;
        }

        @TargetApi(14)
        public final int getNavigationBarHeight(Context context) {
            Resources res = context.getResources();
            // Returns 0 below API 14 or when no navigation bar is detected; otherwise it uses the
            // portrait or landscape height resource to match the current orientation.
            return Build.VERSION.SDK_INT < 14 || !hasNavigationBar(context) ? 0 : getDimensionByName(res, this.portrait ? navBarHeightPortraitRes : navBarHeightLandscapeRes);
        }

        @TargetApi(14)
        public final int loadNavigationBarWidth(Context context) {
            Resources res = context.getResources();
            return Build.VERSION.SDK_INT < 14 || !hasNavigationBar(context) ? 0 : getDimensionByName(res, navBarWidthRes);
        }

        @TargetApi(14)
        public final boolean hasNavigationBar(Context context) {
            Resources res = context.getResources();
            // Prefers a framework boolean resource; the system property can then force the answer
            // false or true when it equals one of two strings.
            int id = res.getIdentifier(hasNavBarRes, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            if (id != 0) {
                boolean hasNav = res.getBoolean(id);
                if (StringDecryptor.decrypt("").equals(Frame.getSystemProperty())) {
                    hasNav = false;
                } else if (StringDecryptor.decrypt("").equals(Frame.getSystemProperty())) {
                    hasNav = true;
                }
                return hasNav;
            }
            // Without that resource, a navigation bar is assumed exactly when the device has no
            // permanent menu key.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }

        public boolean hasNavigationBarFlag() {
            return hasNavBar;
        }

        public int getNavigationBarWidth() {
            return navBarWidth;
        }

        public int getNavigationBarHeightPx() {
            return navBarHeight;
        }
    }
}
