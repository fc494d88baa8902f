/*
 * Checks whether a package named by a StringDecryptor string is installed, enabled and signed with
 * a certificate whose digest matches an expected string. Each signature is hashed with
 * MessageDigest and encoded as URL-safe Base64 without padding or line wraps. A match on the first
 * expected string returns true, and so does a match on a second one on builds with certain tags. A
 * missing or disabled package, no signatures or no match returns false, and a warning is logged
 * when there are no signatures.
 */
package app.core.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import app.listeners.StringDecryptor;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class SignatureVerifier {
    public static final PrefixedLogger logHelper;

    static {
        logHelper = new PrefixedLogger(StringDecryptor.decrypt(""));
    }

    public static boolean isSignatureValid(final Context context) {
        try {
            // An uninstalled package throws NameNotFoundException, which the catch below turns
            // into false.
            if (!context.getPackageManager().getApplicationInfo(StringDecryptor.decrypt(""), 0).enabled) {
                return false;
            }
            // 64 = PackageManager.GET_SIGNATURES
            final Signature[] signatures = context.getPackageManager().getPackageInfo(StringDecryptor.decrypt(""), 64).signatures;
            if (signatures != null) {
                if (signatures.length != 0) {
                    // Signatures are tried in order. The first match returns true, and false comes
                    // only after every signature fails.
                    for (int length = signatures.length, i = 0; i < length; ++i) {
                        final byte[] byteArray = signatures[i].toByteArray();
                        // s keeps this starting value when NoSuchAlgorithmException skips the
                        // encoding.
                        String s = "";
                        hashing: {
                            try {
                                final MessageDigest instance = MessageDigest.getInstance(StringDecryptor.decrypt(""));
                                instance.update(byteArray);
                                // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                                s = Base64.encodeToString(instance.digest(), 11);
                            }
                            catch (NoSuchAlgorithmException ex) {
                                break hashing;
                            }
                        }
                        if (StringDecryptor.decrypt("").equals(s)) {
                            return true;
                        }
                        // This comparison counts only when Build.TAGS contains one of two tag
                        // strings, so the second expected digest is accepted only on such builds.
                        if ((Build.TAGS.contains(StringDecryptor.decrypt("")) || Build.TAGS.contains(StringDecryptor.decrypt(""))) && StringDecryptor.decrypt("").equals(s)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            // Reached only when signatures is null or empty.
            final PrefixedLogger logHelper = SignatureVerifier.logHelper;
            final Object[] args = new Object[0];
            StringDecryptor.decrypt("");
            Objects.requireNonNull(logHelper);
            // Level 5 is Log.WARN. The message is formatted and written only when that tag is
            // loggable at warning level.
            if (Log.isLoggable(StringDecryptor.decrypt(""), 5)) {
                final String message = PrefixedLogger.formatMessage(logHelper.prefix, StringDecryptor.decrypt(""), args);
                Log.w(StringDecryptor.decrypt(""), message);
            }
            return false;
        }
        catch (PackageManager.NameNotFoundException ex2) {
            return false;
        }
    }
}
