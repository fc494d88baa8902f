// Adapter to the Alerter replacement lib.alert.core.DialogBuilder under the name AlertBuilder.
package lib.alert.view;

import android.app.Activity;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import lib.alert.core.DialogBuilder;

public class AlertBuilder extends DialogBuilder {
    protected AlertBuilder(Activity activity) {
        super(activity);
    }

    public static AlertBuilder create(Activity activity) {
        return OooOO0O_2.OooO00o(activity);
    }
}
