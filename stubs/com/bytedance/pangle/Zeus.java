// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): gives the host application.
package com.bytedance.pangle;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Zeus {
    private static Application application;

    private Zeus() {
    }

    /** The app's Application, taken from the running ActivityThread. */
    @SuppressLint("PrivateApi")
    public static Application getAppApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return application;
    }
}
