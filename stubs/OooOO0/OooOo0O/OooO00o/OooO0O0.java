// Adapter to the Alerter replacement lib.alert.core.DialogBuilder under the obfuscated names MediaUtils uses.
package OooOO0.OooOo0O.OooO00o;

import android.app.Activity;

import lib.alert.core.AlertView;
import lib.alert.view.AlertBuilder;

public class OooO0O0 extends AlertBuilder {
    private OooO0O0(Activity activity) {
        super(activity);
    }

    /** create */
    public static OooO0O0 OooO00o(Activity activity) {
        return new OooO0O0(activity);
    }

    /** setTitle */
    public OooO0O0 OooO0OO(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    /** setText */
    public OooO0O0 OooO0O0(int textRes) {
        setText(textRes);
        return this;
    }

    /** setText */
    public OooO0O0 OooO00o(CharSequence text) {
        setText(text);
        return this;
    }

    /** setBackgroundColorInt */
    public OooO0O0 OooO00o(int color) {
        setBackgroundColorInt(color);
        return this;
    }

    /** show */
    public AlertView OooO00o() {
        return show();
    }
}
