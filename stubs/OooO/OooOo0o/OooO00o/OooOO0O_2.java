// Adapter to the Alerter replacement lib.alert.core.DialogBuilder under the obfuscated names some callers use.
package OooO.OooOo0o.OooO00o;

import android.app.Activity;

import lib.alert.core.AlertView;
import lib.alert.view.AlertBuilder;

public class OooOO0O_2 extends AlertBuilder {
    private OooOO0O_2(Activity activity) {
        super(activity);
    }

    /** create */
    public static OooOO0O_2 OooO00o(Activity activity) {
        return new OooOO0O_2(activity);
    }

    /** setTitle */
    public OooOO0O_2 OooO0o0(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    /** setText */
    public OooOO0O_2 OooO0OO(int textRes) {
        setText(textRes);
        return this;
    }

    /** setText */
    public OooOO0O_2 OooO0Oo(CharSequence text) {
        setText(text);
        return this;
    }

    /** setBackgroundColorInt */
    public OooOO0O_2 OooO0O0(int color) {
        setBackgroundColorInt(color);
        return this;
    }

    /** show */
    public AlertView OooO0o() {
        return show();
    }
}
