/*
 * Holds the parameters of one ad request as public final fields and serializes them into an
 * Android Parcel as id-tagged fields framed by an object header. Deserialization goes through the
 * static CREATOR. equals compares every field except cookieConfig, using AdUtils.bundlesEqual for
 * the three Bundles. hashCode covers the same fields minus the Bundles, so equal objects hash
 * alike. The constructor substitutes empty defaults for some null arguments, so those fields are
 * never null.
 */
package ads.banner.internal;

import app.core.internal.AdUtils;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.parcel.BaseParcelable;
import app.util.ParcelUtils;

public final class AdRequestParcel extends BaseParcelable {

    /**
     * Android looks this static field up by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final int version;
    @Deprecated
    public final long timestamp;
    /**
     * Never null after construction, because a null argument is replaced by an empty Bundle;
     * networkExtras gets the same default, but customTargeting does not.
     */
    public final Bundle extras;
    @Deprecated
    public final int deprecatedFlags;
    public final List keywords;
    public final boolean enabled;
    public final int priority;
    public final boolean trusted;
    public final String contentUrl;
    public final TokenParcel adSize;
    public final Location location;
    public final String publisherId;
    public final Bundle networkExtras;
    /**
     * Unlike extras and networkExtras, this is stored as given and may be null.
     */
    public final Bundle customTargeting;
    public final List categories;
    public final String mediationId;
    public final String requestAgent;
    @Deprecated
    public final boolean testMode;
    @Nullable
    public final Credentials cookieConfig;
    public final int gender;
    @Nullable
    public final String pageUrl;
    /**
     * Never null after construction, because a null argument becomes a new empty ArrayList.
     */
    public final List excludedIds;
    public final int interstitialType;
    @Nullable
    public final String appId;
    public final int requestFlags;

    /**
     * This covers the same fields as equals, except the Bundles, whose own hash codes are by
     * identity. cookieConfig is left out of both, so two requests
     * differing only there are equal and hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(version), Long.valueOf(timestamp), Integer.valueOf(deprecatedFlags), keywords, Boolean.valueOf(enabled), Integer.valueOf(priority), Boolean.valueOf(trusted), contentUrl, adSize, location, publisherId, categories, mediationId, requestAgent, Boolean.valueOf(testMode), Integer.valueOf(gender), pageUrl, excludedIds, Integer.valueOf(interstitialType), appId, Integer.valueOf(requestFlags)});
    }

    /**
     * Lists and Bundles are stored by reference, so later changes the caller makes to them show
     * through these final fields.
     */
    public AdRequestParcel(int version, long timestamp, Bundle extras, int deprecatedFlags, List keywords, boolean enabled, int priority, boolean trusted, String contentUrl, TokenParcel adSize, Location location, String publisherId, Bundle networkExtras, Bundle customTargeting, List categories, String mediationId, String requestAgent, boolean testMode, Credentials cookieConfig, int gender, @Nullable String pageUrl, List excludedIds, int interstitialType, String appId, int requestFlags) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras == null ? new Bundle() : extras;
        this.deprecatedFlags = deprecatedFlags;
        this.keywords = keywords;
        this.enabled = enabled;
        this.priority = priority;
        this.trusted = trusted;
        this.contentUrl = contentUrl;
        this.adSize = adSize;
        this.location = location;
        this.publisherId = publisherId;
        this.networkExtras = networkExtras == null ? new Bundle() : networkExtras;
        this.customTargeting = customTargeting;
        this.categories = categories;
        this.mediationId = mediationId;
        this.requestAgent = requestAgent;
        this.testMode = testMode;
        this.cookieConfig = cookieConfig;
        this.gender = gender;
        this.pageUrl = pageUrl;
        this.excludedIds = excludedIds == null ? new ArrayList<>() : excludedIds;
        this.interstitialType = interstitialType;
        this.appId = appId;
        this.requestFlags = requestFlags;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned header position must be passed to finishObjectHeader after the last field,
        // and every field write has to happen between the two calls.
        int header = ParcelUtils.beginObjectHeader(dest, 20293);
        int versionValue = this.version;
        // Primitive fields are written as a fixed header int followed by the raw value, while
        // strings, lists, Bundles and parcelables go through ParcelUtils helpers that take the
        // field id directly.
        dest.writeInt(262145);
        dest.writeInt(versionValue);
        long timestampValue = this.timestamp;
        dest.writeInt(524290);
        dest.writeLong(timestampValue);
        // Fields go out in ascending id order, each tagged. A reader that dispatches on the id, as
        // DataParcelCreator does, can therefore accept them in any order and skip ids it does not
        // know.
        ParcelUtils.writeBundle(dest, 3, this.extras, false);
        int flagsValue = this.deprecatedFlags;
        dest.writeInt(262148);
        dest.writeInt(flagsValue);
        ParcelUtils.writeList(dest, 5, this.keywords, false);
        boolean enabledValue = this.enabled;
        dest.writeInt(262150);
        // Booleans are written as the int 1 or 0.
        dest.writeInt(enabledValue ? 1 : 0);
        int priorityValue = this.priority;
        dest.writeInt(262151);
        dest.writeInt(priorityValue);
        boolean trustedValue = this.trusted;
        dest.writeInt(262152);
        dest.writeInt(trustedValue ? 1 : 0);
        ParcelUtils.writeString(dest, 9, this.contentUrl, false);
        ParcelUtils.writeParcelable(dest, 10, this.adSize, flags, false);
        ParcelUtils.writeParcelable(dest, 11, this.location, flags, false);
        ParcelUtils.writeString(dest,12, this.publisherId, false);
        ParcelUtils.writeBundle(dest, 13, this.networkExtras, false);
        ParcelUtils.writeBundle(dest, 14, this.customTargeting, false);
        ParcelUtils.writeList(dest, 15, this.categories, false);
        ParcelUtils.writeString(dest, 16, this.mediationId, false);
        ParcelUtils.writeString(dest, 17, this.requestAgent, false);
        boolean testModeValue = this.testMode;
        dest.writeInt(262162);
        dest.writeInt(testModeValue ? 1 : 0);
        // cookieConfig is written like any other field even though equals ignores it.
        ParcelUtils.writeParcelable(dest, 19, this.cookieConfig, flags, false);
        int genderValue = this.gender;
        dest.writeInt(262164);
        dest.writeInt(genderValue);
        ParcelUtils.writeString(dest, 21, this.pageUrl, false);
        ParcelUtils.writeList(dest, 22, this.excludedIds,false);
        int typeValue = this.interstitialType;
        dest.writeInt(262167);
        dest.writeInt(typeValue);
        ParcelUtils.writeString(dest, 24, this.appId, false);
        int requestFlagsValue = this.requestFlags;
        dest.writeInt(262169);
        dest.writeInt(requestFlagsValue);
        // Closes the object opened at the start, using the saved header position.
        ParcelUtils.finishObjectHeader(dest, header);
    }

    @Override
    public final boolean equals(Object obj) {
        // Also returns false for null, since instanceof is false for a null reference.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel other = (AdRequestParcel) obj;
        // The && chain stops at the first mismatch, so the list and Bundle comparisons further
        // along are skipped once a cheaper field differs.
        return this.version == other.version && this.timestamp == other.timestamp && AdUtils.bundlesEqual(this.extras, other.extras) && this.deprecatedFlags == other.deprecatedFlags && ParcelUtils.equal(this.keywords, other.keywords) && this.enabled == other.enabled && this.priority == other.priority && this.trusted == other.trusted && ParcelUtils.equal(this.contentUrl, other.contentUrl) && ParcelUtils.equal(this.adSize, other.adSize) && ParcelUtils.equal(this.location, other.location) && ParcelUtils.equal(this.publisherId, other.publisherId) && AdUtils.bundlesEqual(this.networkExtras, other.networkExtras) && AdUtils.bundlesEqual(this.customTargeting, other.customTargeting) && ParcelUtils.equal(this.categories, other.categories) && ParcelUtils.equal(this.mediationId, other.mediationId) && ParcelUtils.equal(this.requestAgent, other.requestAgent) && this.testMode == other.testMode && this.gender == other.gender && ParcelUtils.equal(this.pageUrl, other.pageUrl) && ParcelUtils.equal(this.excludedIds, other.excludedIds) && this.interstitialType == other.interstitialType && ParcelUtils.equal(this.appId, other.appId) && this.requestFlags == other.requestFlags;
    }
}
