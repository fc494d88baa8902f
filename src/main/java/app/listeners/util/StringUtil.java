package app.listeners.util;

import app.ads2.AppUtils;

/** The string checks under the name CpuDetailActivity uses; they hand on to AppUtils. */
public final class StringUtil {
    public static boolean isNotEmpty(CharSequence text) {
        return AppUtils.isNotEmpty(text);
    }
}
