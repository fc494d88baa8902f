/*
 * Copies the fields of an ad request and its session into a Bundle under fixed keys. Sentinel
 * values (-1 for numbers, null for objects) and the parcel's version number decide which keys are
 * written at all. The location is flattened into a nested Bundle of scaled integer values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;
import base.util.Checks;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A BundleWritable which writes a request to a bundle.
 */
public final class RequestBundleWriter implements BundleWritable
{
    public final long timestamp;
    public final SessionRequest request;

    public RequestBundleWriter(SessionRequest request, long timestamp)
    {
        // The request is mandatory, because write() reads its fields without further null checks.
        Checks.checkNotNull(request, StringDecryptor.decrypt(""));
        this.request = request;
        this.timestamp = timestamp;
    }

    @Override
    public final void write(Object _bundle)
    {
        Bundle bundle = (Bundle)_bundle;
        AdRequestParcel adRequestParcel = request.adRequest;
        bundle.putInt(StringDecryptor.decrypt(""), adRequestParcel.interstitialType);
        bundle.putString(StringDecryptor.decrypt(""), request.sessionId);
        int kind = request.requestKind.value;
        // a kind of 0 is not a valid value
        if(kind == 0)
            throw null;
        // Shifts the kind to a zero-based index: kind 2 sets the first flag key, kind 3 the
        // second, and any other kind sets neither.
        int kindIndex = kind - 1;
        if(kindIndex == 1)
            bundle.putBoolean(StringDecryptor.decrypt(""), true);
        else if(kindIndex == 2)
            bundle.putBoolean(StringDecryptor.decrypt(""), true);
        bundle.putLong(StringDecryptor.decrypt(""), timestamp);
        // Locale.US keeps the formatted digits and month names independent of the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.US);
        String formattedDate = dateFormat.format(new Date(adRequestParcel.timestamp));
        // The date string is always formatted, but -1 marks a missing timestamp, so that flag
        // guards whether it is written.
        boolean hasTimestamp = adRequestParcel.timestamp != -1L;
        BundleHelper.putStringChecked(bundle, StringDecryptor.decrypt(""), formattedDate, hasTimestamp);
        Bundle extras = adRequestParcel.extras;
        String extrasKey = StringDecryptor.decrypt("");
        if(extras != null)
            bundle.putBundle(extrasKey, extras);
        int deprecatedFlags = adRequestParcel.deprecatedFlags;
        String deprecatedFlagsKey = StringDecryptor.decrypt("");
        if(deprecatedFlags != -1)
            bundle.putInt(deprecatedFlagsKey, deprecatedFlags);
        BundleHelper.putListChecked(bundle, StringDecryptor.decrypt(""), adRequestParcel.keywords);
        int priority = adRequestParcel.priority;
        String priorityKey = StringDecryptor.decrypt("");
        if(priority != -1)
            bundle.putInt(priorityKey, priority);
        if(adRequestParcel.enabled)
            bundle.putBoolean(StringDecryptor.decrypt(""), true);
        bundle.putInt(StringDecryptor.decrypt(""), adRequestParcel.requestFlags);
        // Trusted and content-URL keys exist only from parcel version 2 on; older parcels never
        // get them even if the fields are set.
        boolean isTrusted = adRequestParcel.version >= 2 && adRequestParcel.trusted;
        String trustedKey = StringDecryptor.decrypt("");
        if(isTrusted)
            bundle.putInt(trustedKey, 1);
        String contentUrl = adRequestParcel.contentUrl;
        boolean hasContentUrl = adRequestParcel.version >= 2 && !TextUtils.isEmpty(contentUrl);
        BundleHelper.putStringChecked(bundle, StringDecryptor.decrypt(""), contentUrl, hasContentUrl);
        Location location = adRequestParcel.location;
        if(location != null)
        {
            // Accuracy is multiplied by 1000, and the fix time, in milliseconds, becomes
            // microseconds.
            float accuracy = location.getAccuracy() * 1000.0F;
            long time = location.getTime() * 1000L;
            // Degrees are scaled by 10^7 and truncated toward zero by the long casts below, so
            // latitude 37.4219983 becomes 374219983.
            double latitude = location.getLatitude() * 1.0E7;
            double longitude = location.getLongitude() * 1.0E7;
            Bundle locationBundle = new Bundle();
            locationBundle.putFloat(StringDecryptor.decrypt(""), accuracy);
            locationBundle.putLong(StringDecryptor.decrypt(""), (long)latitude);
            locationBundle.putLong(StringDecryptor.decrypt(""), (long)longitude);
            locationBundle.putLong(StringDecryptor.decrypt(""), time);
            bundle.putBundle(StringDecryptor.decrypt(""), locationBundle);
        }
        String requestAgent = adRequestParcel.requestAgent;
        String requestAgentKey = StringDecryptor.decrypt("");
        if(requestAgent != null)
            bundle.putString(requestAgentKey, requestAgent);
        BundleHelper.putListChecked(bundle, StringDecryptor.decrypt(""), adRequestParcel.categories);
        Bundle networkExtras = adRequestParcel.networkExtras;
        String networkExtrasKey = StringDecryptor.decrypt("");
        if(networkExtras != null)
            bundle.putBundle(networkExtrasKey, networkExtras);
        BundleHelper.putListChecked(bundle, StringDecryptor.decrypt(""), adRequestParcel.customTargeting);
        String contentLabel = adRequestParcel.contentLabel;
        String contentLabelKey = StringDecryptor.decrypt("");
        if(contentLabel != null)
            bundle.putString(contentLabelKey, contentLabel);
        String sourceLabel = adRequestParcel.sourceLabel;
        String sourceLabelKey = StringDecryptor.decrypt("");
        if(sourceLabel != null)
            bundle.putString(sourceLabelKey, sourceLabel);
        boolean testMode = adRequestParcel.testMode;
        // Test mode is written from version 7 on even when false, unlike the other booleans, which
        // are written only when true.
        boolean hasTestMode = adRequestParcel.version >= 7;
        String testModeKey = StringDecryptor.decrypt("");
        if(hasTestMode)
            bundle.putBoolean(testModeKey, testMode);
        // Gender and page URL appear only from version 8 on, and each also has its own sentinel
        // check.
        if(adRequestParcel.version >= 8)
        {
            int gender = adRequestParcel.gender;
            String genderKey = StringDecryptor.decrypt("");
            if(gender != -1)
                bundle.putInt(genderKey, gender);
            String pageUrl = adRequestParcel.pageUrl;
            String pageUrlKey = StringDecryptor.decrypt("");
            if(pageUrl != null)
                bundle.putString(pageUrlKey, pageUrl);
        }
    }
}
