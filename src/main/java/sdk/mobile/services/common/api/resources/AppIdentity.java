package sdk.mobile.services.common.api.resources;

import android.content.Context;

/** The package whose resources hold the app's measurement settings (hands on to the measurement client's lookup). */
public final class AppIdentity {
    private AppIdentity() {
    }

    public static String fromContext(Context context) {
        return app.lifecycle.tasks.Preconditions.resourcePackageName(context);
    }
}
