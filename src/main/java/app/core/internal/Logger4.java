package app.core.internal;

import android.util.Log;

/** The log of the media box readers, tagged with the class that logs. */
public final class Logger4 {
    public final String tag;

    public Logger4(String tag) {
        this.tag = tag;
    }

    public static Logger4 create(Class<?> owner) {
        return new Logger4(owner.getSimpleName());
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
