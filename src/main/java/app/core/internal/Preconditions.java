package app.core.internal;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import ads.banner.internal.ParcelableInfo;

import androidx.annotation.Nullable;

import com.hjq.permissions.XXPermissions;
import app.listeners.StringDecryptor;
import app.network.r8.BaseLoadingObserver;
import app.network.r8.HttpUtils;
import app.network.r8.RequestParams;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.common.base.Function;

import java.util.List;

/** Argument and state checks used across the SDK internals, and the flag-list helper. */
public class Preconditions {
    /** Stand-in for the ad SDK's processing of a click URL, which the first commit lacks: the url as given. */
    public static String processClickUrl(String url, Context context, boolean trusted) {
        return url;
    }

    public static String checkUrl(String url, Context context, boolean trusted) {
        return processClickUrl(url, context, trusted);
    }

    protected Preconditions() {
    }

    /** Applies the action to the listener the reference holds, if any (as ErrorReporter.dispatch). */
    public static void dispatch(java.util.concurrent.atomic.AtomicReference listener, Action2 action) {
        ErrorReporter.dispatch(listener, action);
    }

    /** The same as {@link #checkNotNull(Object)}: the name TokenSupplier calls it by. */
    public static <T> T validate(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** A value that a provider method hands out must not be null. */
    public static <T> T checkNotNullFromProvides(T reference) {
        return checkNotNull(reference);
    }

    /** A component builder must have been given every required value. */
    public static <T> void checkBuilderRequirement(T reference, Class<T> type) {
        if (reference == null) {
            throw new IllegalStateException(type.getCanonicalName());
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Rounding check of LongMath: fails when rounding was needed although the mode said it is not. */
    public static void checkFalse(boolean roundingUnnecessary) {
        if (!roundingUnnecessary) {
            throw new ArithmeticException();
        }
    }

    public static long checkNonNegative(String role, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index + " of " + size);
        }
        return index;
    }

    public static int checkElementIndex(int index, int size, String description) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(description + ": " + index + " of " + size);
        }
        return index;
    }

    /** The initial capacity of a hash map or set that holds the given number of entries without growing. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** A position within (or just past the end of) a sequence of the given size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index + " of " + size);
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start + ".." + end + " of " + size);
        }
    }

    /** UTF-8 decoding: true for a byte that is a whole (ASCII) character. */
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    private static boolean isNotContinuation(byte b) {
        return (b & 0xC0) != 0x80;
    }

    /** Writes the character of a two-byte UTF-8 sequence at out[pos]. */
    public static void decodeTwoBytes(byte b1, byte b2, char[] out, int pos) throws PoolException {
        if ((b1 & 0xFF) < 0xC2 || isNotContinuation(b2)) {
            throw PoolException.newProtocolError();
        }
        out[pos] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
    }

    /** Writes the character of a three-byte UTF-8 sequence at out[pos] (no overlong forms, no surrogates). */
    public static void decodeThreeBytes(byte b1, byte b2, byte b3, char[] out, int pos) throws PoolException {
        int c = ((b1 & 0x0F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F);
        if (isNotContinuation(b2) || isNotContinuation(b3) || c < 0x800 || Character.isSurrogate((char) c)) {
            throw PoolException.newProtocolError();
        }
        out[pos] = (char) c;
    }

    /** Writes the surrogate pair of a four-byte UTF-8 sequence at out[pos] and out[pos + 1]. */
    public static void decodeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) throws PoolException {
        int c = ((b1 & 0x07) << 18) | ((b2 & 0x3F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
        if ((b1 & 0xF8) != 0xF0 || isNotContinuation(b2) || isNotContinuation(b3) || isNotContinuation(b4)
                || c < 0x10000 || c > Character.MAX_CODE_POINT) {
            throw PoolException.newProtocolError();
        }
        out[pos] = Character.highSurrogate(c);
        out[pos + 1] = Character.lowSurrogate(c);
    }

    public static boolean equalsOrBothNull(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** The bundle stored under key in bundle, or a new empty one. */
    public static android.os.Bundle getOrCreateBundle(android.os.Bundle bundle, String key) {
        android.os.Bundle section = bundle.getBundle(key);
        return section == null ? new android.os.Bundle() : section;
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Whether the string has at least one character (BatchScheduler.setUrl). */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /** Whether this build may use an algorithm of the given FIPS kind (1: not FIPS, 2: needs BoringCrypto); it never runs FIPS-only. */
    public static boolean isFipsCompatible(int kind) {
        return !FIPS_ONLY;
    }

    private static final boolean FIPS_ONLY = false;

    /** The package of the browser that offers a custom-tabs service, or null. */
    public static String getCustomTabsPackage(Context context) {
        return androidx.browser.customtabs.CustomTabsClient.getPackageName(context, null);
    }

    /** Adds the flag's default text to the list when it is not empty. */
    public static void addFlag(List list, PrefValue flag) {
        String value = (String) flag.defaultValue;
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /** RC4: the key's stream XORed over the bytes (the same call encrypts and decrypts). */
    public static byte[] crypt(byte[] data, String key) {
        byte[] k = key.getBytes();
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }

    /** Decrypts RC4 hex text with the key; the plain bytes are read in the charset (the platform's when empty). */
    public static String rc4(String hex, String key, String charset) throws java.io.UnsupportedEncodingException {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        byte[] plain = crypt(data, key);
        return charset.isEmpty() ? new String(plain) : new String(plain, charset);
    }

    /** Whether the permission is granted; WRITE_SETTINGS is granted on its own settings page, not at run time. */
    public static boolean hasWriteSettings(Context context, String permission) {
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(context);
        }
        return XXPermissions.isGranted(context, permission);
    }

    public static <T> T checkNotNull(T reference, String messageTemplate, Object argument) {
        if (reference == null) {
            throw new NullPointerException(messageTemplate + " " + argument);
        }
        return reference;
    }

    /** Errors that no caller can recover from (out of memory, a broken class) go on up. */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void report(Throwable t) {
        rethrowIfFatal(t);
    }

    /** An ad load failed with this error code: logs the throwable under where it failed. */
    public static void logError(int code, Throwable error, String where) {
        Logger3.errorWithThrowable(where, error);
    }

    /** {@link #logError} under the name some loaders call. */
    public static void logException(int code, Throwable error, String where) {
        logError(code, error, where);
    }

    /** Logs the future's failure, with where it was started, once it fails. */
    public static void logOnFailure(com.google.common.util.concurrent.ListenableFuture future, String where) {
        com.google.common.util.concurrent.Futures.addCallback(future, new com.google.common.util.concurrent.FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable error) {
                Logger3.errorWithThrowable(where, error);
            }
        }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }

    /** Reports an error of a mediation adapter, with where it happened, to the crash reporter of the ad's context. */
    public static void reportFailure(IObjectWrapper contextWrapper, Throwable error, String where) {
        ErrorReporter4.create((Context) ObjectWrapper.unwrap(contextWrapper)).report(error, where);
    }

    /** Sends a feedback (its type, uploaded picture, text, app id, channel and device id) to the feedback API. */
    public static void submitOpinion(Long type, String picture, String content, String appId, String channel,
            String deviceId, BaseLoadingObserver observer) {
        RequestParams params = new RequestParams();
        params.put(StringDecryptor.decrypt(""), type);
        params.put(StringDecryptor.decrypt(""), picture);
        params.put(StringDecryptor.decrypt(""), content);
        params.put(StringDecryptor.decrypt(""), appId);
        params.put(StringDecryptor.decrypt(""), channel);
        params.put(StringDecryptor.decrypt(""), deviceId);
        HttpUtils.requestJson(StringDecryptor.decrypt(""), params).subscribe(observer);
    }

    /** Loads the ads module, makes its class className and turns the binder it gives into the interface. */
    public static Object getService(Context context, String className, Function converter) throws WrappedException3 {
        try {
            return converter.apply(loadAdsModule(context).instantiate(className));
        } catch (WrappedException3 e) {
            throw e;
        } catch (Exception e) {
            throw new WrappedException3(e);
        }
    }

    /** Loads the ads module (remote first); its module context holds the module's resources. */
    public static DynamiteModule loadAdsModule(Context context) throws WrappedException3 {
        try {
            return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, StringDecryptor.decrypt(""));
        } catch (Exception e) {
            throw new WrappedException3(e);
        }
    }

    public static Object loadService(Context context, String className, Function converter) throws WrappedException3 {
        return getService(context, className, converter);
    }

    public static Object loadRemoteObject(Context context, String className, Function converter) throws WrappedException3 {
        return getService(context, className, converter);
    }

    public static Object loadRemoteInstance(Context context, String className, Function converter) throws WrappedException3 {
        return getService(context, className, converter);
    }

    /** The error parcel for an error code; a null message stands for the code's own message. */
    public static ParcelableInfo createError(int code, @Nullable String message, @Nullable ParcelableInfo cause) {
        if (message == null) {
            message = StringDecryptor.decrypt("");
        }
        return new ParcelableInfo(code, message, StringDecryptor.decrypt(""), cause, null);
    }

    public static ParcelableInfo buildError(int code, @Nullable String message, @Nullable ParcelableInfo cause) {
        return createError(code, message, cause);
    }

    public static ParcelableInfo create(int code, @Nullable String message, @Nullable ParcelableInfo cause) {
        return createError(code, message, cause);
    }

    /** The error parcel for a code and message; a null domain stands for the SDK's own. */
    public static ParcelableInfo createInfo(int code, @Nullable String message, @Nullable String domain) {
        if (domain == null) {
            return createError(code, message, null);
        }
        return new ParcelableInfo(code, message == null ? StringDecryptor.decrypt("") : message, domain, null, null);
    }

    /** The error info an ad request step failed with: a coded failure's own info or code, else the internal error (1). */
    public static ParcelableInfo toErrorInfo(Throwable error) {
        if (error instanceof IndexedHolder) {
            return ((IndexedHolder) error).owner;
        }
        if (error instanceof ErrorCodeException2) {
            return createError(((ErrorCodeException2) error).code, error.getMessage(), null);
        }
        return createError(1, null, null);
    }

    /** As {@link #toErrorInfo(Throwable)}, for a request whose own details are not part of the info. */
    public static ParcelableInfo toErrorInfo(Throwable error, @Nullable Object requestInfo) {
        return toErrorInfo(error);
    }

    /** Lower-cases text the same way in every locale. */
    public static String normalize(String text) {
        return text.toLowerCase(java.util.Locale.US);
    }

    /** A task that has already failed with the given exception. */
    public static tasks.core.Task forException(Exception exception) {
        tasks.core.TaskCompletionSource source = new tasks.core.TaskCompletionSource();
        source.trySetException(exception);
        return source.task;
    }

    /** A future completed as the task completes: with its result, its exception, or cancelled. */
    public static com.google.common.util.concurrent.ListenableFuture asFuture(tasks.core.Task task) {
        com.google.common.util.concurrent.SettableFuture future = com.google.common.util.concurrent.SettableFuture.create();
        task.addOnCompleteListener(tasks.core.Executors.directExecutor, done -> {
            if (done.isCanceled()) {
                future.cancel(false);
            } else if (done.isSuccessful()) {
                future.set(done.getResult());
            } else {
                future.setException(done.getException());
            }
        });
        return future;
    }

    /** The spread hash of an element, as the SDK's hash sets place it. */
    public static int hashOf(Object element) {
        return CoreUtils.smearHash(element == null ? 0 : element.hashCode());
    }

    /** Why a view can't be seen (not visible, or fully transparent), or null when it can. */
    @Nullable
    public static String getBlockReason(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return StringDecryptor.decrypt("");
        }
        if (view.getAlpha() == 0.0f) {
            return StringDecryptor.decrypt("");
        }
        return null;
    }

    /**
     * Stand-in for the ad SDK's offline-stats store (opt-in row), which the first commit lacks (its table and SQL
     * are hidden): it records nothing.
     */
    public static void updateOptIn(android.database.sqlite.SQLiteDatabase db, boolean optedIn, boolean changed) {
    }

    /** Stand-in for the ad SDK's offline-stats store (one timed report row), which the first commit lacks: it stores nothing. */
    public static void writeRecord(android.database.sqlite.SQLiteDatabase db, long timestamp, byte[] report) {
    }

    /** Stand-in for the ad SDK's offline-stats store (table setup), which the first commit lacks: it creates nothing. */
    public static void createTable(android.database.sqlite.SQLiteDatabase db, String table, int version) {
    }

    /** Stand-in for the ad SDK's offline-stats store (count of stored reports of a kind): nothing is stored, so 0. */
    public static int queryCount(android.database.sqlite.SQLiteDatabase db, int kind) {
        return 0;
    }

    /** Stand-in for the ad SDK's offline-stats store (time of the last stored report): nothing is stored, so 0. */
    public static long queryTimestamp(android.database.sqlite.SQLiteDatabase db) {
        return 0L;
    }

    /** Stand-in for the ad SDK's offline-stats store (the stored DeviceReports): nothing is stored, so none. */
    public static java.util.ArrayList queryRecords(android.database.sqlite.SQLiteDatabase db) {
        return new java.util.ArrayList();
    }

    /** Sets the reference to the value only when it holds nothing yet; true when it was set. */
    public static boolean compareAndSetIfNull(java.util.concurrent.atomic.AtomicReference reference, Object value) {
        return reference.compareAndSet(null, value);
    }

    /** The serialized keyset bytes, checked to hold something (an empty keyset is a security error, as the keyset reader's). */
    public static byte[] requireNonEmpty(byte[] serialized) throws java.security.GeneralSecurityException {
        if (serialized == null || serialized.length == 0) {
            throw new java.security.GeneralSecurityException("empty keyset");
        }
        return serialized;
    }

    /**
     * Stand-in for the ad SDK's test-device hint at each ad load (the request says whether it comes from a test
     * device); the hint's text is not in the first commit, so nothing is logged.
     */
    public static void configureContext(Context context, boolean fromTestDevice) {
    }

    /** A chain of the context named by key that starts from the given future (PackageContext's form of begin). */
    public static TaskChain combine(com.google.common.util.concurrent.ListenableFuture input, Object key, ChainContext context) {
        return context.begin(key, input);
    }

    /** The ad size parcel of a response's size list (ListParser width/height pairs), the first size leading. */
    public static ads.banner.internal.AdSizeParcel adSizeFor(android.content.Context context, java.util.List sizes) {
        app.ads.core.AdSize[] adSizes = new app.ads.core.AdSize[sizes.size()];
        for (int i = 0; i < adSizes.length; i++) {
            ListParser size = (ListParser) sizes.get(i);
            adSizes[i] = new app.ads.core.AdSize(size.width, size.height);
        }
        return new ads.banner.internal.AdSizeParcel(context, adSizes);
    }

    // ISO box field readers (the movie header box reads its fields with these; all big-endian).

    /** Reads an unsigned 32-bit value. */
    public static long readUInt32(java.nio.ByteBuffer data) {
        return data.getInt() & 0xffffffffL;
    }

    /** Reads a 64-bit value that must fit a signed long. */
    public static long readUInt64(java.nio.ByteBuffer data) {
        long value = data.getLong();
        if (value < 0) {
            throw new RuntimeException("unsigned 64-bit value too large: " + Long.toUnsignedString(value));
        }
        return value;
    }

    /** Reads a signed 16.16 fixed-point value. */
    public static double readFixed1616(java.nio.ByteBuffer data) {
        return data.getInt() / 65536.0;
    }

    /** Reads a signed 2.30 fixed-point value. */
    public static double readFixed230(java.nio.ByteBuffer data) {
        return data.getInt() / 1073741824.0;
    }

    /** Skips a 16-bit field (a reserved field, or the first two bytes of the box flags). */
    public static void skipFully(java.nio.ByteBuffer data) {
        data.getShort();
    }

    /** A box time stamp (seconds since 1904-01-01 UTC) as a date. */
    public static java.util.Date toDate(long secondsSince1904) {
        return new java.util.Date((secondsSince1904 - 2082844800L) * 1000L);
    }

    /** The whole stream as bytes (StreamParser's response body); hands on to Guava's ByteStreams. */
    public static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        return com.google.common.io.ByteStreams.toByteArray(in);
    }
    /** The bytes as one line of Base64 text, URL-safe and unpadded when asked (TokenRefreshTask's token signal). */
    public static String encodeBase64(byte[] data, boolean urlSafe) {
        return android.util.Base64.encodeToString(data, urlSafe ? android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING : android.util.Base64.NO_WRAP);
    }

    /** Kotlin's Result.throwOnFailure: rethrows the failure a coroutine step was resumed with (ContextSuspendCall). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The GL check of the video engine (EglHelper): fails when GL recorded an error since the last check. */
    public static void checkGlError() throws CryptoException {
        StringBuilder errors = null;
        int error;
        while ((error = android.opengl.GLES20.glGetError()) != android.opengl.GLES20.GL_NO_ERROR) {
            errors = (errors == null ? new StringBuilder() : errors.append(' ')).append(Integer.toHexString(error));
        }
        if (errors != null) {
            throw new CryptoException(errors.toString());
        }
    }

    /** The EGL setup check of the video engine (EglHelper): fails with the message when the condition is false. */
    public static void checkCondition(boolean condition, String message) throws CryptoException {
        if (!condition) {
            throw new CryptoException(message);
        }
    }
    /** Poly1305 one-time authenticator (RFC 8439): the 16-byte tag of the data under the 32-byte key (r, then s). */
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("Poly1305 key must be 32 bytes");
        }
        java.math.BigInteger p = java.math.BigInteger.ONE.shiftLeft(130).subtract(java.math.BigInteger.valueOf(5));
        java.math.BigInteger r = littleEndian(key, 0, 16).and(new java.math.BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16));
        java.math.BigInteger s = littleEndian(key, 16, 16);
        java.math.BigInteger acc = java.math.BigInteger.ZERO;
        for (int offset = 0; offset < data.length; offset += 16) {
            int length = Math.min(16, data.length - offset);
            java.math.BigInteger block = littleEndian(data, offset, length).setBit(8 * length);
            acc = acc.add(block).multiply(r).mod(p);
        }
        byte[] big = acc.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int i = 0; i < 16 && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    private static java.math.BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = bytes[offset + i];
        }
        return new java.math.BigInteger(big);
    }

    /** Puts {@code length} bytes of the input, each XORed with the next keystream byte, into the output (ChaCha20 blocks). */
    public static void xorKeystream(java.nio.ByteBuffer output, java.nio.ByteBuffer input, java.nio.ByteBuffer keystream, int length) {
        for (int i = 0; i < length; i++) {
            output.put((byte) (input.get() ^ keystream.get()));
        }
    }

    /** The app-version signals message (VersionCodeCallable): the package name and version code set on a new one. */
    public static TaskUtil formatVersion(Context context, String packageName, String versionCode) {
        TaskConfig builder = TaskUtil.newBuilder();
        builder.ensureMutable();
        TaskUtil.setName((TaskUtil) builder.message, packageName);
        TaskUtil.setVersion((TaskUtil) builder.message, versionCode);
        return (TaskUtil) builder.build();
    }
}
