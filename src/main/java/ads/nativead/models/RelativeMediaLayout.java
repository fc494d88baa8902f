/*
 * RelativeLayout subclass that only forwards its context and adds no behaviour.
 */
package ads.nativead.models;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class RelativeMediaLayout extends RelativeLayout {
    public RelativeMediaLayout(Context context) {
        super(context);
    }
}
