// Adapter to the Alerter replacement com.tapadoo.alerter.Alerter (through lib.alert.core.DialogBuilder) under the
// obfuscated names some callers still use.
package OooO.OooOo0o.OooO00o;

import android.app.Activity;

import com.tapadoo.alerter.Alert;

import lib.alert.core.DialogBuilder;

public class OooOO0O_2 extends DialogBuilder {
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
    public Alert OooO0o() {
        return show();
    }
}
