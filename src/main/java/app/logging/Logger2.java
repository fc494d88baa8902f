/*
 * Static logging gate: d and e forward to android.util.Log only when the shared filter accepts the
 * priority against the static level threshold, which starts at INFO.
 */
package app.logging;

import app.listeners.StringDecryptor;

import android.util.Log;

@Deprecated
public class Logger2 {
	public static LevelFilter logger;
    public static int level;

    static {
        StringDecryptor.decrypt("");
        level = Log.INFO;
        logger = AndroidLogger.DefaultLoggerHolder.INSTANCE;
    }

	public static void d(String tag, String msg) {
		// A null message is dropped before the level check; e has no such guard.
		if(msg == null) return;
		if(!logger.isLoggable(Log.DEBUG)) return;
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		if(!logger.isLoggable(Log.ERROR)) return;
		Log.e(tag, msg, tr);
	}

    public static boolean isDebugEnabled() {
        // Uses the same comparison as LevelFilter, so debug output stays off until level is set to
        // DEBUG or VERBOSE.
        return level <= Log.DEBUG;
    }

    public abstract static class LevelFilter {
		public boolean isLoggable(int priority) {
			return level <= priority;
		}
	}


    public static final class AndroidLogger extends LevelFilter {

        public static class DefaultLoggerHolder {
            public static final AndroidLogger INSTANCE = new AndroidLogger();
        }
    }
}
