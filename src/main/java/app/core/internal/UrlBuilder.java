/*
 * Expands URL templates. For each template, buildUrls replaces placeholder keys, produced by
 * StringDecryptor, with a label, a line type, the app version name, optional SettingsPayload
 * values, PrefetchTracker data, the api key and the session id. It may then append up to two query
 * parameters. replaceParam performs each substitution and turns a null or empty value into an
 * empty string. The output list keeps the order and size of the template list.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.util.TimeSource;
import ads.banner.internal.ParcelHolder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public final class UrlBuilder {

    public final ClickUrlRewriter urlValidator;
    public final AdSettings adSettings;
    public final Context context;
    public final Cancellation userSettings;
    public final String apiKey;
    public final String sessionId;
    public final TimeSource eventLogger;
    public final PrefetchTracker config;
    /**
     * Taken from the session's versionName in the constructor.
     */
    public final String appId;

    @Nullable
    public static String sanitize(@Nullable final String s) {
        // Null and empty input returns an empty string. Otherwise BuildChecks.shouldMask chooses
        // between a fixed StringDecryptor result and s unchanged.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return BuildChecks.shouldMask() ? StringDecryptor.decrypt("") : s;
    }

    /**
     * Each template in urlList yields one output string, added in input order; an empty urlList
     * gives an empty list. When params2 is null, its three values and processClickUrl are skipped.
     */
    public final List buildUrls(final SessionPair params, @Nullable final SettingsPayload params2, final boolean allLine, @Nullable final String params3, @Nullable final String params4, final List urlList) {
        ArrayList returnValue = new ArrayList<>();

        Iterator iterator = urlList.iterator();

        while (iterator.hasNext()) {
            String lineType = StringDecryptor.decrypt(true != allLine ? "" : "");

            String str = (String) iterator.next();

            // params, its first and that value's value must be non-null, since the label is read
            // through them.
            String clickLabel = params.first.value.name;

            // Substitutions run in a fixed order, each on the previous result. A value inserted
            // early that contains a later key would have that key replaced too.
            String urlFinal = replaceParam(str, StringDecryptor.decrypt(""), clickLabel);
            urlFinal = replaceParam(urlFinal, StringDecryptor.decrypt(""), lineType);

            String appId2 = this.appId;
            final String appIdKey = StringDecryptor.decrypt("");
            String position = replaceParam(urlFinal, appIdKey, appId2);
            if (params2 != null) {

                String appId5 = params2.clickUrl;
                final String clickUrl = StringDecryptor.decrypt("");
                position = replaceParam(position, clickUrl, appId5);


                String appId7 = params2.region;
                final String payloadRegion = StringDecryptor.decrypt("");
                position = replaceParam(position, payloadRegion, appId7);

                String appId9 = params2.label;
                final String payloadName = StringDecryptor.decrypt("");
                position = replaceParam(position, payloadName, appId9);


                // processClickUrl receives the partly filled URL, the context and params2.trusted,
                // and its result replaces position.
                position = Utils.processClickUrl(position, this.context, params2.trusted);
            }


            PrefetchTracker matrixData = this.config;
            String substring = replaceParam(position, StringDecryptor.decrypt(""), matrixData.describeEntries());

            long timestamp;
            // lastAccess is read under the tracker's own monitor, ordering this read with writers
            // that also lock the tracker.
            synchronized (matrixData) {
                timestamp = matrixData.lastAccess;
            }

            // Written as a decimal string: a timestamp of 1500 becomes 1500.
            String paramValue = Long.toString(timestamp, 10);
            substring = replaceParam(substring, StringDecryptor.decrypt(""), paramValue);
            substring = replaceParam(substring, StringDecryptor.decrypt(""), this.apiKey);
            String str9 = replaceParam(substring, StringDecryptor.decrypt(""), this.sessionId);

            final PrefValue extraParamsFlag = Flags3.extraClickParamsEnabled;
            ParcelHolder holder = ParcelHolder.instance;
            boolean flagEnabled = (Boolean) holder.parcelHelpers.getFlag(extraParamsFlag);
            boolean appendFirst = false;
            // params3 needs the extra-params flag on and a non-empty value; params4 needs only a
            // non-empty value. With the flag off, params3 x and params4 y append only y.
            if (flagEnabled && !TextUtils.isEmpty(params3)) {
                appendFirst = true;
            }
            boolean appendSecond = !TextUtils.isEmpty(params4);

            if (appendFirst || appendSecond) {
                Uri uri = Uri.parse(str9);
                // Parameters are added only for URLs that isTrackedHost accepts. Other URLs keep
                // their substituted text even when appendFirst or appendSecond is true.
                if (this.urlValidator.isTrackedHost(uri)) {
                    Uri.Builder uriBuilder = Uri.parse(str9).buildUpon();

                    if (appendFirst) {
                        String fixedArg = StringDecryptor.decrypt("");
                        uriBuilder = uriBuilder.appendQueryParameter(fixedArg, params3);
                    }

                    if (appendSecond) {
                        String fixedArg = StringDecryptor.decrypt("");
                        uriBuilder = uriBuilder.appendQueryParameter(fixedArg, params4);
                    }

                    str9 = uriBuilder.build().toString();
                }
            }

            returnValue.add(str9);
        }

        return returnValue;
    }

    /**
     * s2 is treated as a regular expression and every match is replaced. quoteReplacement makes
     * backslashes and dollar signs in the value literal, so a$1 is inserted as written rather than
     * as a group reference. A null or empty s3 removes each match.
     */
    public static String replaceParam(final String s1, final String s2, @Nullable final String s3) {
        String s1_1 = s1;
        // obj4 first holds the boxed emptiness test, then is reused for the replacement string.
        Object obj4 = TextUtils.isEmpty(s3);
        String s4 = "";

        if ((boolean) obj4) {
            obj4 = s4;
        } else {
            obj4 = s3;
        }

        return s1_1.replaceAll(s2, Matcher.quoteReplacement((String) obj4));
    }

    public final List buildUrlsWithDefaults(final SessionPair pair, final SettingsPayload sp, final List templateUrls) {
        // With allLine false and empty params3 and params4, no query parameters are appended.
        return buildUrls(pair, sp, false, "", "", templateUrls);
    }


    /**
     * Only versionName is kept from session; cc and settings may be null.
     */
    public UrlBuilder(final PrefetchTracker config, final VersionParcelable session, final String apiKey, final String sessionId, final Context context, @Nullable final Cancellation cc, @Nullable final AdSettings settings, final TimeSource timeSource, final ClickUrlRewriter rewriter) {
        this.config = config;
        this.appId = session.versionName;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
        this.context = context;
        this.userSettings = cc;
        this.adSettings = settings;
        this.eventLogger = timeSource;
        this.urlValidator = rewriter;
    }

}
