/*
 * Gets a token for the app's package by calling a method held for reflection, caches it per
 * package and copies it into the shared tracker message. execute locks the package's
 * AtomicReference and reuses the stored PlayCallback unless its token is empty or matches one of
 * two rejected values. Otherwise it builds the call argument from a certificate digest or the
 * prefetched cached token. The callback's token, timestamp, name, version and id are then written
 * into tracker under tracker's own lock, and any failure is rethrown unchanged through
 * sneakyThrow.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import ads.banner.internal.ParcelHolder;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class IntegrityChecker extends BaseTask {
    /**
     * Static, so every checker in the process looks up the same per-package references.
     */
    public static final ReferenceCache registry2 = new ReferenceCache();
    public final Context context;

    @Override
    public final void execute() {
        try {
            AtomicReference reference = registry2.referenceFor(this.context.getPackageName());
            PlayCallback k;
            // The reference's lock is held across the check, the call and the store, so two tasks
            // for one package never call the method at the same time.
            synchronized (reference) {
                PlayCallback current = (PlayCallback) reference.get();
                if (current == null || AppUtils.isEmpty(current.token) || current.token.equals(StringDecryptor.decrypt(""))
                        || current.token.equals(StringDecryptor.decrypt(""))) {
                    int mode;
                    if (!AppUtils.isEmpty(null)) {
                        mode = 5;
                    } else {
                        AppUtils.isEmpty(null);
                        mode = 3;
                    }
                    // fallbackMode is true only when mode is 3, and is passed as the second
                    // argument of the invoked method.
                    Boolean fallbackMode = mode == 3;
                    PrefValue cachedTokenFlag = Flags3.USE_CACHED_TOKEN;
                    ParcelHolder holder = ParcelHolder.instance;
                    Boolean cachedTokenEnabled = (Boolean) holder.parcelHelpers.get(cachedTokenFlag);
                    PrefValue checksumFlag = Flags3.USE_CHECKSUM;
                    String digest;
                    if ((Boolean) holder.parcelHelpers.get(checksumFlag)) {
                        digest = getCertificateDigest();
                    } else {
                        digest = null;
                    }
                    // The cached token replaces the digest only when the cached-token flag is on,
                    // the registry cache is ready and the digest is empty. For example, with the
                    // checksum flag off the digest is null, so if the other two conditions hold
                    // the cached token is sent.
                    String token = cachedTokenEnabled.booleanValue() && registry.cacheReady && AppUtils.isEmpty(digest) ? getCachedToken() : digest;
                    // The null target means a static method is called, taking the context,
                    // fallbackMode and the token.
                    String result = (String) this.method.invoke(null, this.context, fallbackMode, token);
                    PlayCallback created = new PlayCallback(result);
                    if (AppUtils.isEmpty(created.token) || created.token.equals(StringDecryptor.decrypt(""))) {
                        // Tracing mode: 5 drops to 4 and throws a NullPointerException; 3 drops to
                        // 2 and the empty token is kept as is.
                        if (--mode != 3) {
                            if (mode == 4) {
                                throw null;
                            }
                        } else {
                            String cached = getCachedToken();
                            if (!AppUtils.isEmpty(cached)) {
                                created.token = cached;
                            }
                        }
                    }
                    // The new callback is stored even when its token is empty, so the next call
                    // sees an empty token and calls the method again.
                    reference.set(created);
                }
                // Read back while the lock is still held, so k is exactly what the reference
                // holds.
                k = (PlayCallback) reference.get();
            }

            synchronized (tracker) {
                // When k is null the tracker message is left as it was.
                if (k != null) {
                    tracker.copyOnWrite();
                    TaskUtil.setToken((TaskUtil) tracker.message, k.token);
                    tracker.copyOnWrite();
                    TaskUtil.setTimestamp((TaskUtil) tracker.message, k.timestamp);
                    tracker.copyOnWrite();
                    TaskUtil.setName((TaskUtil) tracker.message, k.name);
                    tracker.copyOnWrite();
                    TaskUtil.setVersion((TaskUtil) tracker.message, k.version);
                    tracker.copyOnWrite();
                    TaskUtil.setId((TaskUtil) tracker.message, k.id);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the exact throwable, including reflection's InvocationTargetException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the package manager for a checksum of the app, trusting a root certificate and, on
     * other build types, also a debug certificate, both parsed from hex flag values. It runs only
     * above SDK 30 or on a matching codename; otherwise, or on any caught error, it returns null.
     */
    public final String getCertificateDigest() {
        String s = null;
        try {
            CertificateFactory instance = CertificateFactory.getInstance(StringDecryptor.decrypt(""));
            PrefValue rootCertFlag = Flags3.ROOT_CERT_KEY;
            ParcelHolder holder = ParcelHolder.instance;
            byte[] rootKeyHex = AppUtils.hexToBytes((String) holder.parcelHelpers.get(rootCertFlag));
            ArrayList<Certificate> list = new ArrayList<>();
            list.add(instance.generateCertificate(new ByteArrayInputStream(rootKeyHex)));
            if (!Build.TYPE.equals(StringDecryptor.decrypt(""))) {
                PrefValue debugCertFlag = Flags3.DEBUG_CERT_KEY;
                byte[] DebugKeyBytes = AppUtils.hexToBytes((String) holder.parcelHelpers.get(debugCertFlag));
                list.add(instance.generateCertificate(new ByteArrayInputStream(DebugKeyBytes)));
            }
            Context context = this.context;
            String packageName = context.getPackageName();
            ExecutorService executor = registry.executor;
            if (Build.VERSION.SDK_INT > 30 || Build.VERSION.CODENAME.equals(StringDecryptor.decrypt(""))) {
                ForwardingHandler tt = new ForwardingHandler();
                // Splits are left out and checksum type 8 is required; ChecksumCallback passes the
                // result to tt, and tt.get() below blocks until it arrives.
                context.getPackageManager().requestChecksums(packageName, false, 8, list, new ChecksumCallback(tt));
                s = (String) tt.get();
            }
        } catch (PackageManager.NameNotFoundException | ExecutionException | InterruptedException | CertificateException | NoClassDefFoundError e) {
        }
        return s;
    }

    /**
     * Waits for any pending prefetch to finish, then returns the pending result's token if it has
     * one; interruption, a failed prefetch or a missing token gives null.
     */
    public final String getCachedToken() {
        try {
            Future future = registry.prefetchFuture;
            if (future != null) {
                future.get();
            }
            TaskUtil signals = registry.pendingResult;
            if (signals != null && signals.hasToken()) {
                return signals.getToken();
            }
        } catch (InterruptedException | ExecutionException e) {
        }
        return null;
    }

    /**
     * Passes the loader, two strings from StringDecryptor, the config, i and the fixed value 27 to
     * BaseTask; the context supplies the package name and package manager.
     */
    public IntegrityChecker(DexLoader o, TaskConfig y, int i, Context context) {
        super(o, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), y, i, 27);
        this.context = context;
    }

    // Rethrows checked exceptions from the reflective call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
