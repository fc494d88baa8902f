package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/** More argument checks (on top of {@link Preconditions}) and the call-if-registered helpers of the listener hubs. */
public class ErrorReporter extends Preconditions {
    protected ErrorReporter() {
    }

    public static Object loadRemote(android.content.Context context, String className, com.google.common.base.Function converter) throws WrappedException3 {
        return getService(context, className, converter);
    }

    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index + " of " + size);
        }
        return index;
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static <T> T checkProvidedNotNull(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T requireNonNullValue(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T ensureNotNull(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T check(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T checkResult(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T require(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static void require(boolean expression, Object message) {
        checkArgument(expression, message);
    }

    public static boolean isFinite(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return equalsOrBothNull(a, b);
    }

    /** Every one of the first {@code length} elements must be set. */
    public static Object[] checkElements(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    /** Keeps the first error of a background thread for its owner to throw on its next call. */
    public static void report(AtomicReference pendingError, RuntimeException error) {
        pendingError.compareAndSet(null, error);
    }

    /** Hands the registered listener, if any, to the action. */
    public static void runIfSet(AtomicReference listener, Action2 action) {
        Object value = listener.get();
        if (value != null) {
            try {
                action.accept(value);
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
    }

    public static void applyIfSet(AtomicReference listener, Action2 action) {
        runIfSet(listener, action);
    }

    public static void dispatch(AtomicReference listener, Action2 action) {
        runIfSet(listener, action);
    }

    /** The SDK's error parcel for a code, carrying the adapter's own error as its cause. */
    public static ads.banner.internal.ParcelableInfo wrap(int code, ads.banner.internal.ParcelableInfo cause) {
        return createError(code, null, cause);
    }

    /**
     * Stand-in for the ad SDK's derivation of an ad unit's alternative key from the mediation config (ConfigCache
     * looks it up when the ad unit has no entry of its own), which the first commit lacks: no alternative key is known,
     * so it is the ad unit itself (the lookup stays empty).
     */
    public static String buildLookupKey(@androidx.annotation.Nullable org.json.JSONObject config, String adUnit, String name) {
        return adUnit;
    }
}
