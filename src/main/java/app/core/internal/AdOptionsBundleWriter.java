/*
 * Copies an ad size and its request options into an Android Bundle. The constructor stores the
 * values and checks only that the size is non-null. write then adds size flags taken from sentinel
 * width and height values, a set of optional flags and strings, the aspect ratio and media
 * dimensions, and finally a list of per-size child bundles. That list holds one entry built from
 * the size itself, or one entry per sub-size when sub-sizes exist.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Writes the ad size and request options into a bundle.
 */
public final class AdOptionsBundleWriter implements BundleWritable {
    public final AdSizeParcel adSize;
    public final float aspectRatio;
    @Nullable public final String clickUrl;
    public final boolean clickEnabled;
    public final String description;
    public final int mediaWidth;
    public final int mediaHeight;
    public final @Nullable String hint;
    public final boolean videoEnabled;

    /**
     * Arguments map by position: str to clickUrl, z to clickEnabled, str2 to description, f to
     * aspectRatio, i and i2 to mediaWidth and mediaHeight, str3 to hint, and z2 to videoEnabled.
     */
    public AdOptionsBundleWriter(AdSizeParcel adSize, @Nullable String str, boolean z, String str2, float f, int i, int i2, @Nullable String str3, boolean z2) {
        Preconditions.checkNotNull(adSize, StringDecryptor.decrypt(""));
        this.adSize = adSize;
        this.clickUrl = str;
        this.clickEnabled = z;
        this.description = str2;
        this.aspectRatio = f;
        this.mediaWidth = i;
        this.mediaHeight = i2;
        this.hint = str3;
        this.videoEnabled = z2;
    }

    @Override
    public final void write(Object bundleObj) {
        Bundle bundle = (Bundle) bundleObj;
        // Widths and heights are matched against fixed values: a width of -1 makes fillWidth true,
        // and a height of -2 makes fillHeight true. Any other value leaves the flag false.
        boolean fillWidth = this.adSize.width == -1;
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), fillWidth);
        boolean fillHeight = this.adSize.height == -2;
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), fillHeight);

        // The anchored, video, flex-height and click-URL entries are put only when their value is
        // set, so an unset value leaves the key absent rather than storing false or null.
        String anchoredKey = StringDecryptor.decrypt("");
        if (this.adSize.anchored) {
            bundle.putBoolean(anchoredKey, true);
        }
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), this.adSize.autoHeight);
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), this.adSize.flexWidth);
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), this.adSize.flexHeight);
        String videoKey = StringDecryptor.decrypt("");
        if (this.videoEnabled) {
            bundle.putBoolean(videoKey, true);
        }
        String flexHeightKey = StringDecryptor.decrypt("");
        if (this.adSize.flexHeight) {
            bundle.putBoolean(flexHeightKey, true);
        }
        String clickUrlKey = StringDecryptor.decrypt("");
        if (this.clickUrl != null) {
            bundle.putString(clickUrlKey, this.clickUrl);
        }
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), this.clickEnabled);
        // TextUtils.isEmpty is true for both null and "", so an empty description or hint is
        // handed to putOptional with a false flag, exactly like a missing one.
        boolean hasDescription = !TextUtils.isEmpty(this.description);
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), this.description, hasDescription);
        // These three values are written unconditionally, so a zero aspect ratio or a zero media
        // size still appears in the bundle.
        bundle.putFloat(StringDecryptor.decrypt(""), this.aspectRatio);
        bundle.putInt(StringDecryptor.decrypt(""), this.mediaWidth);
        bundle.putInt(StringDecryptor.decrypt(""), this.mediaHeight);
        boolean hasHint = !TextUtils.isEmpty(this.hint);
        Checks.putOptional(bundle, StringDecryptor.decrypt(""), this.hint, hasHint);
        // Without sub-sizes, the single child bundle carries the ad size's own height, width and
        // fullWidth. With sub-sizes, each one adds a child bundle in array order. An empty
        // sub-size array therefore yields an empty list, which is still stored below.
        ArrayList<Bundle> listOfBundles = new ArrayList<>();
        AdSizeParcel[] subSizes = this.adSize.subSizes;
        if (subSizes == null) {
            Bundle bundle2 = new Bundle();
            bundle2.putInt(StringDecryptor.decrypt(""), this.adSize.height);
            bundle2.putInt(StringDecryptor.decrypt(""), this.adSize.width);
            bundle2.putBoolean(StringDecryptor.decrypt(""), this.adSize.fullWidth);
            listOfBundles.add(bundle2);
        } else {
            for (AdSizeParcel adSizeSpec : subSizes) {
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean(StringDecryptor.decrypt(""), adSizeSpec.fullWidth);
                bundle3.putInt(StringDecryptor.decrypt(""), adSizeSpec.height);
                bundle3.putInt(StringDecryptor.decrypt(""), adSizeSpec.width);
                listOfBundles.add(bundle3);
            }
        }
        bundle.putParcelableArrayList(StringDecryptor.decrypt(""), listOfBundles);
    }
}
