/*
 * Runs setup when the provider is attached by reading the application's manifest meta-data. If the
 * first string entry is present, it must match a pattern, and it starts the shared PlayerStarter
 * unless a boolean entry is true; otherwise a second string entry must be non-empty. Entries of
 * the wrong type, or values that fail these checks, throw IllegalStateException and stop
 * attachment. The provider serves no data: query, insert, update and delete all return empty
 * results.
 */
package ads.banner.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.internal.Logger3;
import app.core.internal.PlayerStarter;
import app.listeners.StringDecryptor;
import com.google.android.gms.common.wrappers.Wrappers;

public final class InitProvider extends ContentProvider
{
    @Override
    public final void attachInfo(Context context, ProviderInfo providerInfo) {
        Bundle metaData = null;
        // A missing package or a null result leaves metaData null, which is logged below instead
        // of thrown.
        try {
            // 128 asks for the meta-data bundle of the application
            metaData = Wrappers.packageManager(context).getApplicationInfo(context.getPackageName(), 128).metaData;
        }
        catch (PackageManager.NameNotFoundException | NullPointerException exception) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), exception);
        }
        // The shared PlayerStarter is created on the first attach and reused afterwards, even when
        // no meta-data was found.
        if (PlayerStarter.instance == null) {
            PlayerStarter.instance = new PlayerStarter();
        }
        final PlayerStarter instance = PlayerStarter.instance;
        if (metaData == null) {
            Logger3.error(StringDecryptor.decrypt(""));
        }
        else {
            final String s;
            // A value of the wrong type makes the cast fail; that is rethrown as
            // IllegalStateException, so a misconfigured manifest stops startup.
            try {
                s = (String)metaData.get(StringDecryptor.decrypt(""));
            }
            catch (ClassCastException ex) {
                throw new IllegalStateException(StringDecryptor.decrypt(""), ex);
            }
            final Boolean b;
            try {
                b = (Boolean)metaData.get(StringDecryptor.decrypt(""));
            }
            catch (ClassCastException ex2) {
                throw new IllegalStateException(StringDecryptor.decrypt(""), ex2);
            }
            final String s2;
            try {
                s2 = (String)metaData.get(StringDecryptor.decrypt(""));
            }
            catch (ClassCastException ex3) {
                throw new IllegalStateException(StringDecryptor.decrypt(""), ex3);
            }
            if (s != null) {
                if (!s.matches(StringDecryptor.decrypt(""))) {
                    throw new IllegalStateException(StringDecryptor.decrypt(""));
                }
                Logger3.debug(StringDecryptor.decrypt("") + s);
                // Null and false both start the player; only an explicit true skips the start, and
                // the value is still validated and logged.
                if (b == null || !b) {
                    instance.start(context, s);
                }
            }
            else {
                // Without the first string, an absent or empty second string is fatal, so at least
                // one of the two must be supplied.
                if (TextUtils.isEmpty(s2)) {
                    throw new IllegalStateException(StringDecryptor.decrypt(""));
                }
                final String valueOf = String.valueOf(s2);
                Logger3.debug(StringDecryptor.decrypt("") + valueOf);
            }
        }
        if (metaData != null) {
            // Both flags default to false when absent or not booleans, and they only add debug
            // logging.
            final boolean b2 = metaData.getBoolean(StringDecryptor.decrypt(""), false);
            final boolean b3 = metaData.getBoolean(StringDecryptor.decrypt(""), false);
            if (b2) {
                Logger3.debug(StringDecryptor.decrypt(""));
            }
            if (b3) {
                Logger3.debug(StringDecryptor.decrypt(""));
            }
        }
        // The superclass attach runs only after every check passes; any exception thrown above
        // leaves it unreached.
        super.attachInfo(context, providerInfo);
    }

    @Override
    public final int delete(@NonNull final Uri uri, final String s, final String[] array) {
        return 0;
    }

    @Override
    @Nullable
    public final String getType(@NonNull final Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public final Uri insert(@NonNull final Uri uri, final ContentValues contentValues) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        return false;
    }

    @Override
    @Nullable
    public final Cursor query(@NonNull final Uri uri, final String[] array, final String s, final String[] array2, final String s2) {
        return null;
    }

    @Override
    public final int update(@NonNull final Uri uri, final ContentValues contentValues, final String s, final String[] array) {
        return 0;
    }
}
