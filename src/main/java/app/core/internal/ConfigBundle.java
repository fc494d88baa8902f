/*
 * Holds a fixed set of configuration values and copies them into an Android Bundle when write is
 * called. Most values go straight into the top-level bundle. Token and timestamp go into a nested
 * bundle, which holds a further nested bundle for the verified flag and, when present, the url.
 * Several writes depend on Boolean flags looked up in ParcelHolder.instance.parcelHelpers at write
 * time, so the same instance can produce different bundles as those flags change.
 */
package app.core.internal;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

public final class ConfigBundle implements BundleWritable
{
    public final boolean active;
    public final int count;
    public final String description;
    public final boolean enabled;
    public final boolean hidden;
    public final String label;
    public final boolean locked;
    public final String name;
    public final boolean secure;
    public final String source;
    /**
     * Must be non-null because write calls isEmpty on it; an empty list leaves its key out of the
     * bundle entirely.
     */
    public final ArrayList tags;
    public final String title;
    public final String token;
    public final long timestamp;
    public final String url;
    public final boolean verified;
    public final boolean visible;


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public void write(Object result)
    {
        // The argument must be a Bundle, otherwise this cast throws ClassCastException before
        // anything is written.
        final Bundle bundle = (Bundle) result;
        bundle.putBoolean(StringDecryptor.decrypt(""), enabled);
        bundle.putBoolean(StringDecryptor.decrypt(""), active);
        bundle.putString(StringDecryptor.decrypt(""), name);
        bundle.putBoolean(StringDecryptor.decrypt(""), visible);
        bundle.putBoolean(StringDecryptor.decrypt(""), locked);
        bundle.putInt(StringDecryptor.decrypt(""), count);

        // The hidden value is left out when omitHiddenFlag is true. Each flag lookup is unboxed,
        // so a null flag value would throw NullPointerException.
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.omitHiddenFlag))
            bundle.putBoolean(StringDecryptor.decrypt(""), hidden);

        bundle.putString(StringDecryptor.decrypt(""), title);

        if (!tags.isEmpty())
            bundle.putStringArrayList(StringDecryptor.decrypt(""), tags);

        bundle.putString(StringDecryptor.decrypt(""), label);
        bundle.putString(StringDecryptor.decrypt(""), source);

        // Nested bundles are reused when already present, otherwise created.
        Bundle dest = bundle.getBundle(StringDecryptor.decrypt(""));
        if (dest == null)
            dest = new Bundle();

        bundle.putBundle(StringDecryptor.decrypt(""), dest);
        dest.putString(StringDecryptor.decrypt(""), token);
        dest.putLong(StringDecryptor.decrypt(""), timestamp);
        // Second level of nesting: verifyErrors lives inside dest, not in the top-level bundle,
        // and is likewise reused if already there.
        Bundle verifyErrors = dest.getBundle(StringDecryptor.decrypt(""));

        if (verifyErrors == null)
            verifyErrors = new Bundle();

        dest.putBundle(StringDecryptor.decrypt(""), verifyErrors);
        verifyErrors.putBoolean(StringDecryptor.decrypt(""), verified);

        // TextUtils.isEmpty is true for both null and an empty string, so either case leaves the
        // url unwritten.
        if (!TextUtils.isEmpty(url))
        {
            verifyErrors = dest.getBundle(StringDecryptor.decrypt(""));
            if (verifyErrors == null)
                verifyErrors = new Bundle();

            dest.putBundle(StringDecryptor.decrypt(""), verifyErrors);
            verifyErrors.putString(StringDecryptor.decrypt(""), url);
        }

        // Unlike hidden, secure is written only when its flag is true.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.secureFlag))
            bundle.putBoolean(StringDecryptor.decrypt(""), secure);

        // Only write a value if present and not empty.
        if (!TextUtils.isEmpty(description))
            bundle.putString(StringDecryptor.decrypt(""), description);

        // Both markers need markersEnabledFlag. Each then writes the constant true rather than a
        // field, so a marker key is either absent or true.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.markersEnabledFlag))
        {
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.primaryMarkerFlag))
                bundle.putBoolean(StringDecryptor.decrypt(""), true);

            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.secondaryMarkerFlag))
                bundle.putBoolean(StringDecryptor.decrypt(""), true);
        }
    }


    // ===========================================================
    // Constructors
    // ===========================================================

    public ConfigBundle(boolean enabled, boolean active, String name, boolean visible, boolean locked, boolean hidden, String title, ArrayList tags, String label, String url, String token, boolean verified, String source, long timestamp, boolean secure, String description, int count)
    {
        // Set all final members.
        this.enabled = enabled;
        this.active = active;
        this.name = name;
        this.visible = visible;
        this.locked = locked;
        this.hidden = hidden;
        this.title = title;
        // The list is stored by reference, so later changes by the caller show up in the next
        // write.
        this.tags = tags;
        this.label = label;
        this.url = url;
        this.token = token;
        this.verified = verified;
        this.source = source;
        this.timestamp = timestamp;
        this.secure = secure;
        this.description = description;
        this.count = count;
    }
}
