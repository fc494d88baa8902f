// Adapter to the served ImmersionBar (com.geyifeng.immersionbar:immersionbar): the status-bar helper under the names
// the app's screens call; every setter hands on to com.gyf.immersionbar.ImmersionBar.
package lib.statusbar.core;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

public class StatusBarHelper {
    private final ImmersionBar bar;
    /** The bar's live parameters (both names are used by the screens). */
    public final BarParams barParams;
    public final BarParams params;
    /** Title bar to fit below the status bar; used when fitMode is 1. */
    public final StatusBarConfig config = new StatusBarConfig();
    public int fitMode;

    private StatusBarHelper(Activity activity) {
        bar = ImmersionBar.with(activity);
        barParams = bar.getBarParams();
        params = barParams;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public static StatusBarHelper of(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public void init() {
        if (fitMode == 1 && config.titleBarView != null) {
            bar.titleBar(config.titleBarView, config.titleBarEnabled);
        }
        bar.init();
    }

    public void apply() {
        init();
    }

    // dark status-bar icons
    public StatusBarHelper statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public StatusBarHelper darkStatusBarFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper setDarkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper darkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper useDarkIcons(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper setDarkIcons(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper setLightStatusBar(boolean light) {
        return statusBarDarkFont(light);
    }

    public StatusBarHelper lightStatusBar(boolean light) {
        return statusBarDarkFont(light);
    }

    public StatusBarHelper setLightMode(boolean light) {
        return statusBarDarkFont(light);
    }

    public StatusBarHelper setStatusBarDark(boolean dark) {
        return statusBarDarkFont(dark);
    }

    // dark navigation-bar icons
    public StatusBarHelper setNavigationBarDark(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    public StatusBarHelper setLightNavigationBar(boolean light) {
        return setNavigationBarDark(light);
    }

    // colours (colour resource ids)
    public StatusBarHelper statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper setStatusBarColor(int colorRes) {
        return statusBarColor(colorRes);
    }

    public StatusBarHelper setStatusColor(int colorRes) {
        return statusBarColor(colorRes);
    }

    public StatusBarHelper navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public StatusBarHelper setNavigationBarColor(int colorRes) {
        return navigationBarColor(colorRes);
    }

    public StatusBarHelper setNavColor(int colorRes) {
        return navigationBarColor(colorRes);
    }

    // content below the status bar
    public StatusBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarHelper setFitsSystemWindows(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public StatusBarHelper fitSystemWindows(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public StatusBarHelper setFitsSystem(boolean fits) {
        return fitsSystemWindows(fits);
    }

    // transparent status bar
    public StatusBarHelper transparentStatusBar(boolean transparent) {
        if (transparent) {
            bar.transparentStatusBar();
        }
        return this;
    }

    public StatusBarHelper setTransparentStatusBar(boolean transparent) {
        return transparentStatusBar(transparent);
    }

    public StatusBarHelper statusBarTransparent(boolean transparent) {
        return transparentStatusBar(transparent);
    }

    public StatusBarHelper setTranslucent(boolean transparent) {
        return transparentStatusBar(transparent);
    }

    public StatusBarHelper setFullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
        return this;
    }

    public StatusBarHelper hideBar(BarHide hide) {
        bar.hideBar(hide);
        return this;
    }

    public StatusBarHelper keyboardEnable(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    // icon colour chosen from the bar colour; the alpha darkens the bar where icons can't be dark
    public StatusBarHelper autoDarkModeEnable(boolean enable) {
        bar.autoDarkModeEnable(enable);
        return this;
    }

    public StatusBarHelper autoDarkMode(boolean enable) {
        return autoDarkModeEnable(enable);
    }

    public StatusBarHelper setAlpha(boolean enable, float alpha) {
        bar.autoDarkModeEnable(enable, alpha);
        return this;
    }

    public StatusBarHelper setAlphaOverlay(boolean enable, float alpha) {
        return setAlpha(enable, alpha);
    }
}
