/*
 * Fills a caller-supplied Bundle with request settings taken from a PackageTaskProvider's config,
 * stored options and package info, plus a tag list fixed at construction. The single write method
 * runs top to bottom: a few entries are always written, and the rest only when their config
 * condition holds. Along the way it may reset the provider's stored options when the installed
 * package version is newer, so calling write changes that shared state. Every key, and most string
 * values, come from StringDecryptor at the point of use.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class BundleWriter2 implements BundleWritable {
    /**
     * Source of all settings except the tags; write reads its config, options and packageInfo.
     */
    public final PackageTaskProvider state;
    /**
     * Written into the bundle as a string list exactly as held here.
     */
    public final ArrayList tags;

    @Override
    public final void write(Object obj) {
        PackageTaskProvider packageTaskProvider;
        ArrayList tagList;
        Bundle bundle;
        String string;
        String string2;
        String value;
        String string3;
        // The argument must be a Bundle, otherwise the cast throws before anything is written.
        Bundle source = (Bundle) obj;
        packageTaskProvider = this.state;
        tagList = this.tags;
        bundle = source;
        // Fails fast on a null provider, before any entry is put into the bundle.
        Objects.requireNonNull(packageTaskProvider);
        bundle.putInt(StringDecryptor.decrypt(""), 3);
        bundle.putStringArrayList(StringDecryptor.decrypt(""), tagList);
        bundle.putStringArrayList(StringDecryptor.decrypt(""), packageTaskProvider.config.extraStrings);
        // These entries exist only for configParcel versions above 3; the timeout field picks one
        // of several strings, and it is stored only when it differs from a separate decrypted
        // sentinel.
        if (packageTaskProvider.config.configParcel.version > 3) {
            bundle.putBoolean(StringDecryptor.decrypt(""), true);
            int mode = packageTaskProvider.config.configParcel.timeout;
            if (mode == 1) {
                string2 = StringDecryptor.decrypt("");
            } else if (mode == 2) {
                string2 = StringDecryptor.decrypt("");
            } else if (mode == 3) {
                string2 = StringDecryptor.decrypt("");
            } else {
                string2 = mode == 4 ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
            }
            if (!StringDecryptor.decrypt("").equals(string2)) {
                bundle.putString(StringDecryptor.decrypt(""), string2);
            }
        }
        // The same sentinel pattern as above, but driven by the mode field and written at every
        // version.
        int rating = packageTaskProvider.config.configParcel.mode;
        if (rating == 0) {
            string = StringDecryptor.decrypt("");
        } else if (rating == 1) {
            string = StringDecryptor.decrypt("");
        } else if (rating != 2) {
            string = StringDecryptor.decrypt("");
        } else {
            string = StringDecryptor.decrypt("");
        }
        if (!StringDecryptor.decrypt("").equals(string)) {
            bundle.putString(StringDecryptor.decrypt(""), string);
        }
        bundle.putBoolean(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.hidden);
        bundle.putBoolean(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.muted);
        // The locked flag and retry count travel together, and are both omitted when retries is
        // zero.
        if (packageTaskProvider.config.configParcel.retries != 0) {
            bundle.putBoolean(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.locked);
            bundle.putInt(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.retries);
        }

        // Reset the stored data when the installed version is newer than the stored one
        PackageInfo packageInfo = packageTaskProvider.packageInfo;
        // A missing PackageInfo counts as version 0, so no reset happens then; with stored 5 and
        // installed 7 the options are cleared and 7 is stored.
        int i11 = packageInfo == null ? 0 : packageInfo.versionCode;
        if (i11 > packageTaskProvider.options.getVersionCode()) {
            packageTaskProvider.options.reset();
            packageTaskProvider.options.setVersionCode(i11);
        }
        JSONObject storedJson = packageTaskProvider.options.toJson();
        String string4 = null;
        if (storedJson != null) {
            // Only the array stored under this config's name is sent, as its JSON text; a missing
            // object or array leaves string4 null, and the check below then skips the entry.
            JSONArray optJSONArray = storedJson.optJSONArray(packageTaskProvider.config.name);
            if (optJSONArray != null) {
                string4 = optJSONArray.toString();
            }
        }
        if (!TextUtils.isEmpty(string4)) {
            bundle.putString(StringDecryptor.decrypt(""), string4);
        }
        int i12 = packageTaskProvider.config.requestCount;
        // A count of 1 or less is left out; a count of 3 is written.
        if (i12 > 1) {
            bundle.putInt(StringDecryptor.decrypt(""), i12);
        }
        AccountInfo accountInfo = packageTaskProvider.config.accountInfo;
        if (accountInfo != null) {
            String string6;
            // A non-empty stringValue wins; otherwise versionCode 2 or higher selects by
            // secondValue, and lower versions select by firstValue.
            if (TextUtils.isEmpty(accountInfo.stringValue)) {
                if (accountInfo.versionCode >= 2) {
                    int i17 = accountInfo.secondValue;
                    if (i17 == 2 || i17 != 3) {
                        string3 = "";
                    } else {
                        string3 = "";
                    }
                } else {
                    int i18 = accountInfo.firstValue;
                    if (i18 == 1) {
                        string3 = "";
                    } else if (i18 != 2) {
                        // An unexpected firstValue is logged with its value and still gets a
                        // fallback string.
                        Logger2.error(StringDecryptor.decrypt("") + i18 + StringDecryptor.decrypt(""));
                        string3 = "";
                    } else {
                        string3 = "";
                    }
                }
                value = StringDecryptor.decrypt(string3);
                string6 = "";
            } else {
                value = accountInfo.stringValue;
                string6 = "";
            }
            bundle.putString(StringDecryptor.decrypt(string6), value);
            // Written whenever accountInfo is present, whichever branch chose the value.
            bundle.putBoolean(StringDecryptor.decrypt(""), true);
        }
        if (packageTaskProvider.config.getExtension() != null) {
            bundle.putBoolean(StringDecryptor.decrypt(""), true);
        }
        // Everything in this block depends on a global flag looked up through ParcelHolder.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.optionsFlag)) {
            // The nested bundle needs flags, but enabled and priority below are written even when
            // flags is null.
            if (packageTaskProvider.config.configParcel.flags != null) {
                Bundle optionsBundle = new Bundle();
                optionsBundle.putBoolean(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.flags.flagOne);
                optionsBundle.putBoolean(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.flags.flagTwo);
                optionsBundle.putBoolean(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.flags.flagThree);
                bundle.putBundle(StringDecryptor.decrypt(""), optionsBundle);
            }
            bundle.putBoolean(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.enabled);
            bundle.putInt(StringDecryptor.decrypt(""), packageTaskProvider.config.configParcel.priority);
        }
    }

    public BundleWriter2(PackageTaskProvider packageTaskProvider, ArrayList arrayList) {
        this.state = packageTaskProvider;
        this.tags = arrayList;
    }
}
