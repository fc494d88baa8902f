/*
 * Holds a CustomTabsHelper, a Context and a Uri as final fields of a Marker21; the shown code only
 * stores them.
 */
package app.ads.browser.util;

import app.core.internal.CustomTabsHelper;
import app.core.internal.Marker21;

import android.content.Context;
import android.net.Uri;

public final class UriDispatcher implements Marker21 {
    public final CustomTabsHelper config;
    public final Context context;
    public final Uri uri;

    public UriDispatcher(CustomTabsHelper customTabsHelper, Context context, Uri uri) {
        this.config = customTabsHelper;
        this.context = context;
        this.uri = uri;
    }
}
