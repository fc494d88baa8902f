// Replacement for the floating-window library's logger (not on Maven Central): writes a failure to the log.
package app.ads.util;

import android.util.Log;

public final class MessageLog {
    public static final MessageLog INSTANCE = new MessageLog();

    private MessageLog() {
    }

    public void report(String message) {
        Log.w("FloatWindow", String.valueOf(message));
    }
}
