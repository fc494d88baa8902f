package support.checks;

import android.os.Handler;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

/** Checks and the safe-parcel format, forwarded to play-services-basement. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Runs the check with disk access allowed on this thread (platform.util.ParcelUtils.invoke). */
    public static Object isAvailable(android.content.Context context, java.util.concurrent.Callable check) {
        try {
            return platform.util.ParcelUtils.invoke(context, check);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same for a settings task run against the given context. */
    public static Object applyToContext(android.content.Context context, java.util.concurrent.Callable task) {
        return isAvailable(context, task);
    }

    public static void checkHandlerThread(Handler handler) {
        Preconditions.checkHandlerThread(handler);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
