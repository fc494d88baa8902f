// Adapter to the status-bar helper lib.statusbar.core.StatusBarHelper (served ImmersionBar) under the obfuscated names
// some screens call: with, fitsSystemWindows, statusBarColor, navigationBarColor, autoDarkMode, init.
package OooO.OooOOO0.OooO00o;

import android.app.Activity;

import lib.statusbar.core.StatusBarHelper;

public final class OooOOO0_2 {
    private final StatusBarHelper helper;

    private OooOOO0_2(Activity activity) {
        helper = StatusBarHelper.with(activity);
    }

    /** with */
    public static OooOOO0_2 OooOOoo(Activity activity) {
        return new OooOOO0_2(activity);
    }

    /** fitsSystemWindows */
    public OooOOO0_2 OooO0o0(boolean fits) {
        helper.fitsSystemWindows(fits);
        return this;
    }

    /** statusBarColor */
    public OooOOO0_2 OooOOOo(int colorRes) {
        helper.statusBarColor(colorRes);
        return this;
    }

    /** navigationBarColor */
    public OooOOO0_2 OooOO0O(int colorRes) {
        helper.navigationBarColor(colorRes);
        return this;
    }

    /** autoDarkMode */
    public OooOOO0_2 OooO0O0(boolean enable) {
        helper.autoDarkMode(enable);
        return this;
    }

    /** init */
    public void OooO0oo() {
        helper.init();
    }
}
