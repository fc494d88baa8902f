/*
 * Prepares an Intent for use inside a PendingIntent. sanitizeForPendingIntent first checks the
 * flags with ErrorReporter.require: certain bits must be clear, the intent must name a component,
 * and from API 23 on FLAG_IMMUTABLE must be set. It then copies the intent. While the copy may
 * still be mutable, it pins the package and fills an empty action, category, data with type, and
 * clip data. A later fill-in, which by default sets only empty fields, then leaves those fields
 * alone.
 */
package app.core.internal;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.listeners.StringDecryptor;

public final class PendingIntentCompat {
    /**
     * PendingIntent.FLAG_IMMUTABLE is used only on API 23 and above, where it exists; on older
     * levels this constant is 0.
     */
    public static final int FLAG_IMMUTABLE = Build.VERSION.SDK_INT > 22 ? PendingIntent.FLAG_IMMUTABLE : 0;
    /**
     * This one shared ClipData instance is set on sanitized intents that have no clip data.
     */
    public static final ClipData EMPTY_CLIP_DATA = ClipData.newIntent("", new Intent());

    public static Intent sanitizeForPendingIntent(Intent intent, int flags, int intentFlags) {
        // The fill-in flags tested with hasFlag(0, ...) are always zero, so those checks never pass.
        ErrorReporter.require((flags & 0x58) == 0,
                StringDecryptor.decrypt(""));
        ErrorReporter.require(
                (flags & 1) == 0 || hasFlag(0, 3),
                StringDecryptor.decrypt(""));
        ErrorReporter.require(
                (flags & 2) == 0 || hasFlag(0, 5),
                StringDecryptor.decrypt(""));
        ErrorReporter.require(
                (flags & 4) == 0 || hasFlag(0, 9),
                StringDecryptor.decrypt(""));
        ErrorReporter.require(
                (flags & 0x80) == 0 || hasFlag(0, 17),
                StringDecryptor.decrypt(""));

        // A component is required because the package is later taken from it.
        ErrorReporter.require(intent.getComponent() != null, StringDecryptor.decrypt(""));

        if (hasFlag(0, 1)) {
            ErrorReporter.require(!hasFlag(flags, PendingIntent.FLAG_IMMUTABLE),
                    StringDecryptor.decrypt(""));
        } else {
            // Below API 23 the immutable flag is not needed; from API 23 on, a missing
            // FLAG_IMMUTABLE fails this check.
            ErrorReporter.require(Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                            || hasFlag(flags, PendingIntent.FLAG_IMMUTABLE),
                    StringDecryptor.decrypt(""));
        }

        // The caller's intent is left untouched; all edits go to this copy.
        Intent result = new Intent(intent);
        // Fields are filled only when the intent may still be mutable: below API 23, or when
        // FLAG_IMMUTABLE is absent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !hasFlag(flags, PendingIntent.FLAG_IMMUTABLE)) {
            if (result.getPackage() == null) {
                // For example, a component in package com.example.app sets the package to
                // com.example.app.
                result.setPackage(result.getComponent().getPackageName());
            }
            if (!hasFlag(0, 3) && result.getAction() == null) {
                result.setAction("");
            }
            if (!hasFlag(0, 9) && result.getCategories() == null) {
                result.addCategory("");
            }
            if (!hasFlag(0, 5) && result.getData() == null) {
                // Data and type are set together because setting either one alone clears the
                // other.
                result.setDataAndType(Uri.EMPTY, StringDecryptor.decrypt(""));
            }
            if (!hasFlag(0, 17) && result.getClipData() == null) {
                result.setClipData(EMPTY_CLIP_DATA);
            }
        }

        return result;
    }

    public static boolean hasFlag(int flags, int flag) {
        // True only when every bit of flag is set in flags; for example, hasFlag(0x6, 0x2) is true
        // but hasFlag(0x2, 0x6) is false.
        return (flags & flag) == flag;
    }
}
