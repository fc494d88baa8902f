/*
 * Gathers a snapshot of device, locale, storage and app facts each time it is called and returns
 * them packed into one ConfigBundle. Every value is read fresh from the owner collector's context,
 * its PackageManager, the default Locale, Build constants, the data partition and two flags held
 * by ParcelHolder, so repeated calls can give different bundles. Package lookups that throw are
 * swallowed, which leaves the matching bundle field null instead of failing the whole call. The
 * only state kept is the owner collector.
 */
package app.core.internal;

import app.pkg.PackageHelper;
import app.pkg.PackageHelperHolder;
import app.pkg.ParcelUtils;
import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Implements Callable so it can be submitted to an executor; call returns the ConfigBundle typed
 * as a raw Object.
 */
public final class DeviceInfoTask implements Callable {

    public final DeviceInfoCollector owner;

    public DeviceInfoTask(DeviceInfoCollector collector) {
        this.owner = collector;
    }

    @Override
    public final Object call() {
        DeviceInfoCollector c = this.owner;
        PackageManager pm = c.context.getPackageManager();
        int sdk = Build.VERSION.SDK_INT;

        String primaryQuery = StringDecryptor.decrypt("");
        Locale locale = Locale.getDefault();

        // Only whether these two lookups resolved is used later, as the hasPrimary and
        // hasSecondary bundle fields.
        ResolveInfo primaryResolved = DeviceInfoCollector.findResolveInfo(pm, primaryQuery);
        ResolveInfo secondaryResolved = DeviceInfoCollector.findResolveInfo(pm, StringDecryptor.decrypt(""));

        String countryCode = locale.getCountry();
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        AnalyticsSession analyticsSession = AnalyticsSession.INSTANCE;

        FlagsHelper clientConfig = analyticsSession.clientConfig;
        boolean featureFlagsReady = FlagsHelper.isEnabled();
        boolean isTablet = ParcelUtils.isTablet(c.context);
        boolean emulatorDetected = ParcelUtils.isEmulator(c.context);
        String languageCode = locale.getLanguage();

        // Stays empty below API 24, because LocaleList only exists from that level; languageCode
        // alone still carries the primary language.
        ArrayList languageCodes = new ArrayList();
        if (sdk >= 24) {
            LocaleList allLocales = LocaleList.getDefault();
            for (int i = 0; i < allLocales.size(); i++) {
                String lang = allLocales.get(i).getLanguage();
                languageCodes.add(lang);
            }
        }

        // Becomes versionCode, a decrypted separator, then the package name; it stays null if the
        // query resolves nothing, has no activityInfo, or the package is not found.
        String resolvedPackageVersion = null;
        Context ctx1 = c.context;

        ResolveInfo versionTarget = DeviceInfoCollector.findResolveInfo(pm, StringDecryptor.decrypt(""));
        if (versionTarget != null) {
            ActivityInfo actInfo = versionTarget.activityInfo;
            if (actInfo != null) {
                try {
                    PackageHelper helper = PackageHelperHolder.getInstance(ctx1);
                    PackageInfo pi = helper.getPackageInfo2(actInfo.packageName, 0);
                    if (pi != null) {
                        resolvedPackageVersion = pi.versionCode + StringDecryptor.decrypt("") + actInfo.packageName;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }

        // Flag 128 is PackageManager.GET_META_DATA; any exception from this lookup leaves the
        // value null.
        String installedPackageVersion = null;
        Context ctx2 = c.context;

        try {
            PackageHelper helper = PackageHelperHolder.getInstance(ctx2);
            String installedPackageName = StringDecryptor.decrypt("");
            PackageInfo pi = helper.context.getPackageManager().getPackageInfo(installedPackageName, 128);
            if (pi != null) {
                installedPackageVersion = pi.versionCode + StringDecryptor.decrypt("") + pi.packageName;
            }
        } catch (Exception ignored) {
        }

        String fingerprint = Build.FINGERPRINT;
        Context ctx3 = c.context;

        // True when the default handler of the probe intent belongs to this app.
        boolean isDefaultHandler = false;
        if (pm != null) {
            String probeUriText = StringDecryptor.decrypt("");
            String intentAction = StringDecryptor.decrypt("");
            Uri probeUri = Uri.parse(probeUriText);
            Intent probeIntent = new Intent(intentAction, probeUri);

            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so allHandlers lists only activities
            // that accept the default category.
            ResolveInfo defaultHandler = pm.resolveActivity(probeIntent, 0);
            List allHandlers = pm.queryIntentActivities(probeIntent, 65536);

            if (allHandlers != null && defaultHandler != null) {
                for (int j = 0; j < allHandlers.size(); j++) {
                    ResolveInfo handler = (ResolveInfo) allHandlers.get(j);
                    // Only a list entry whose activity name equals the default handler's triggers
                    // the package comparison; if none matches, the flag stays false.
                    if (defaultHandler.activityInfo.name.equals(handler.activityInfo.name)) {
                        String defaultPkg = defaultHandler.activityInfo.packageName;
                        String ourPkg = ErrorReporter.getAppPackage(ctx3);
                        isDefaultHandler = defaultPkg.equals(ourPkg);
                        break;
                    }
                }
            }
        }

        BrowserUtils browserUtils2 = AppContainer.INSTANCE.browserUtils;
        String dataDir = Environment.getDataDirectory().getAbsolutePath();
        StatFs stat = new StatFs(dataDir);
        // Bytes become whole kilobytes by integer division, e.g. 2,147,483,648 bytes gives
        // 2,097,152.
        long availableKb = stat.getAvailableBytes() / 1024L;

        ParcelHolder parcelHolder = ParcelHolder.instance;
        // The cast is unboxed, so readValue must yield a non-null Boolean for this key.
        boolean firstLaunchFlag = (Boolean) parcelHolder.parcelHelpers.readValue(Flags3.FIRST_KEY);
        // True only when the stored flag and the feature check both hold.
        boolean eligibleForReward = firstLaunchFlag && BrowserUtils.isFeatureSupported(c.context);

        String metaDataValue = null;
        boolean metaDataFlag = (Boolean) parcelHolder.parcelHelpers.readValue(Flags3.SECOND_KEY);
        if (metaDataFlag) {
            Context ctx4 = c.context;
            try {
                PackageHelper helper = PackageHelperHolder.getInstance(ctx4);
                // 128 requests metadata, without which appInfo.metaData would not be filled.
                ApplicationInfo appInfo = helper.getApplicationInfo2(ctx4.getPackageName(), 128);
                Bundle metadata = appInfo.metaData;
                if (metadata != null) {
                    String keyName = StringDecryptor.decrypt("");
                    if (metadata.containsKey(keyName)) {
                        String key = StringDecryptor.decrypt("");
                        metaDataValue = metadata.getString(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        } else {
            // With the flag off the field is an empty string, whereas with it on it can still end
            // up null when metadata or the key is absent.
            metaDataValue = "";
        }

        boolean hasPrimary = primaryResolved != null;
        boolean hasSecondary = secondaryResolved != null;
        String model = Build.MODEL;
        int apiLevel = Build.VERSION.SDK_INT;

        // Arguments are positional, so their order must match the ConfigBundle constructor
        // exactly.
        ConfigBundle bundle = new ConfigBundle(
            hasPrimary, hasSecondary,
            countryCode, featureFlagsReady,
            isTablet, emulatorDetected,
            languageCode, languageCodes,
            resolvedPackageVersion, installedPackageVersion,
            fingerprint, isDefaultHandler,
            model, availableKb,
            eligibleForReward, metaDataValue, apiLevel
        );
        return bundle;
    }

}
