/*
 * RelativeLayout base built with a null Context. Because the constructor is protected, only
 * subclasses can create it.
 */
package app.ads.internal.nativead;

import android.content.Context;
import android.widget.RelativeLayout;

public class AbstractAdLayout extends RelativeLayout {
    protected AbstractAdLayout() {
        super((Context) null);
    }
}
