package app.lifecycle.tasks;

import android.content.Context;
import android.content.res.Resources;

/** Context lookups of the measurement client. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The package that holds the Play services resources of this app, else the app's own package. */
    public static String resourcePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public static String fromContext(Context context) {
        return resourcePackageName(context);
    }
}
