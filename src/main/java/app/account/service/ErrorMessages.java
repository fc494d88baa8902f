/*
 * Produces the title and message text for numeric error codes. Some codes map to this app's own
 * string resources. Others map to named strings looked up in the package given by
 * AvailabilityBase.PLAY_SERVICES_PACKAGE, through getResourceString. formatMessage inserts the app
 * name from getAppName into a looked-up string and falls back to a local generic message.
 * Looked-up strings are cached by name under one lock, and the cache is cleared whenever the
 * primary locale changes.
 */
package app.account.service;

import app.error.dialog.AvailabilityBase;
import app.error.dialog.ErrorCodes;
import app.listeners.StringDecryptor;
import app.pkg.PackageHelperHolder;
import app.util.ParcelUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public final class ErrorMessages {
    /**
     * Locale that the cached strings belong to. It is null until the first lookup, so the first
     * call always clears the cache and sets it.
     */
    @Nullable
    public static Locale cachedLocale;
    /**
     * Maps resource name to resolved text. Its monitor also guards cachedLocale.
     */
    public static final SimpleArrayMap<String, String> stringCache = new SimpleArrayMap<>();

    @Nullable
    public static String getResourceString(Context context, String name) {
        String cached;
        synchronized (stringCache) {
            // The locale is checked before the cache is read, so strings cached for an earlier
            // language are never returned after a language switch.
            Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
            if (!locale.equals(cachedLocale)) {
                stringCache.clear();
                cachedLocale = locale;
            }
            cached = stringCache.get(name);
            if (cached == null) {
                int versionCode = ErrorCodes.versionCode;
                try {
                    // This throws NameNotFoundException if that package is absent. The catch below
                    // then leaves cached null, and the method returns null.
                    Resources resources = context.getPackageManager().getResourcesForApplication(AvailabilityBase.PLAY_SERVICES_PACKAGE);
                    if (resources == null) {
                        return null;
                    }
                    int identifier = resources.getIdentifier(name, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    // getIdentifier returns 0 when no resource has this name. Failures are logged
                    // and not cached, so each later call looks up the name again.
                    if (identifier == 0) {
                        String tag = StringDecryptor.decrypt("");
                        String message = StringDecryptor.decrypt("");
                        // This produces the message with the name appended. An empty name yields
                        // just a copy of the message.
                        Log.w(tag, name.length() != 0 ? message.concat(name) : new String(message));
                        return null;
                    }
                    String string = resources.getString(identifier);
                    // A null or empty string counts as missing, the same as an unknown identifier.
                    if (TextUtils.isEmpty(string)) {
                        String tag = StringDecryptor.decrypt("");
                        String message = StringDecryptor.decrypt("");
                        Log.w(tag, name.length() != 0 ? message.concat(name) : new String(message));
                        return null;
                    }
                    // Only found, non-empty strings are cached.
                    stringCache.put(name, string);
                    return string;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }
        // The method reaches here on a cache hit, or with null after NameNotFoundException.
        return cached;
    }

    /**
     * The label comes from PackageHelperHolder. If that throws NameNotFoundException or
     * NullPointerException, the method falls back to ApplicationInfo.name, and then to the package
     * name if that is empty.
     */
    public static String getAppName(Context context) {
        String packageName = context.getPackageName();
        try {
            return PackageHelperHolder.getInstance(context).getApplicationLabel2(packageName).toString();
        } catch (PackageManager.NameNotFoundException e) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String str = applicationInfo.name;
            if (TextUtils.isEmpty(str)) {
                return packageName;
            }
            return str;
        } catch (NullPointerException e) {
            ApplicationInfo applicationInfo2 = context.getApplicationInfo();
            String str2 = applicationInfo2.name;
            if (TextUtils.isEmpty(str2)) {
                return packageName;
            }
            return str2;
        }
    }

    @NonNull
    public static String getErrorMessage(Context context, int errorCode) {
        Resources resources = context.getResources();
        String appName = getAppName(context);
        if (errorCode != 1) {
            if (errorCode != 2) {
                if (errorCode != 3) {
                    if (errorCode != 5) {
                        if (errorCode != 7) {
                            if (errorCode != 9) {
                                if (errorCode != 20) {
                                    switch (errorCode) {
                                        case 16:
                                            return formatMessage(context, StringDecryptor.decrypt(""), appName);
                                        case 17:
                                            return formatMessage(context, StringDecryptor.decrypt(""), appName);
                                        case 18:
                                            return resources.getString(2131820670, appName);
                                        default:
                                            return resources.getString(2131820665, appName);
                                    }
                                }
                                return formatMessage(context, StringDecryptor.decrypt(""), appName);
                            }
                            return resources.getString(2131820666, appName);
                        }
                        return formatMessage(context, StringDecryptor.decrypt(""), appName);
                    }
                    return formatMessage(context, StringDecryptor.decrypt(""), appName);
                }
                return resources.getString(2131820658, appName);
            }
            else {
                // On a wearable, code 2 uses a message that takes no app name argument.
                if (ParcelUtils.isWearable(context)) {
                    return resources.getString(2131820671);
                }
                return resources.getString(2131820668, appName);
            }
        }
        else {
            return resources.getString(2131820661, appName);
        }
    }

    @Nullable
    public static String getErrorTitle(Context context, int errorCode) {
        Resources resources = context.getResources();
        switch (errorCode) {
            default:
                String prefix = StringDecryptor.decrypt("");
                // 33 is only the initial capacity; the builder grows if the text is longer.
                StringBuilder sb = new StringBuilder(33);
                sb.append(prefix);
                sb.append(errorCode);
                Log.e(StringDecryptor.decrypt(""), sb.toString());
                break;
            case 1:
                return resources.getString(2131820662);
            case 2:
                return resources.getString(2131820669);
            case 3:
                return resources.getString(2131820659);
            case 4:
                break;
            case 5:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                return getResourceString(context, StringDecryptor.decrypt(""));
            case 6:
                break;
            case 7:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                return getResourceString(context, StringDecryptor.decrypt(""));
            case 8:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                break;
            case 9:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                break;
            case 10:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                break;
            case 11:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                break;
            case 16:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                break;
            case 17:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                return getResourceString(context, StringDecryptor.decrypt(""));
            case 18:
                return null;
            case 20:
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                return getResourceString(context, StringDecryptor.decrypt(""));
        }
        // Every case that breaks out of the switch ends here with no title.
        return null;
    }

    /**
     * The looked-up string is the format pattern, and appName is its single argument. If the named
     * string is missing or empty, the local generic message is used. A pattern with no format
     * specifier ignores appName.
     */
    public static String formatMessage(Context context, String name, String appName) {
        Resources resources = context.getResources();
        String resourceString = getResourceString(context, name);
        if (resourceString == null) {
            resourceString = resources.getString(2131820665);
        }
        // The current configuration's locale governs how the argument is formatted.
        return String.format(resources.getConfiguration().locale, resourceString, appName);
    }
}
