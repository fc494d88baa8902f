/*
 * Static helpers that read app and device details through the Application's stored context:
 * package name, a manifest meta-data string, screen width, a derived device id, a locale check and
 * a numeric setting. The screen width and device id are computed once and then kept in static
 * fields. shareApp picks its share text by comparing the meta-data string with the channel names
 * of two ActivityRemoteLoader constants. The remaining helpers build intents or bundles for
 * activities.
 */
package app.ads2;

import app.listeners.StringDecryptor;
import app.callback.config.ActivityRemoteLoader;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.UUID;

import app.ui.helper.util.UiHelper;

import zzy.devicetool.Application;

public class DeviceInfo {

    /**
     * A value of 0 means not yet read; getScreenWidth fills it on first use and does not refresh
     * it, so later calls return the first width read.
     */
    public static int cachedScreenWidth = 0;

    /**
     * Stays null until getDeviceId first runs; after that the same string is returned.
     */
    public static String cachedUuid = null;

    public static String getPackageName(){
        return Application.appContext.getApplicationInfo().packageName;
    }

    public static String getMetaDataString(){
        ApplicationInfo appInfo = null;
        try {
            appInfo = Application.appContext.getPackageManager()
                    .getApplicationInfo(Application.appContext.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Bundle.getString returns null when the meta-data key is absent.
        return appInfo.metaData.getString(StringDecryptor.decrypt(""));
    }

    public static int getScreenWidth() {
        if (cachedScreenWidth == 0) {
            DisplayMetrics metric = new DisplayMetrics();
            cachedScreenWidth = Application.appContext.getResources().getDisplayMetrics().widthPixels;
        }
        return cachedScreenWidth;
    }

    // Derives a stable id from build properties, cached after the first call
    public static String getDeviceId() {
        if (cachedUuid == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(""));
            UiHelper.appendLengthModulo(Build.BOARD, 10, sb);
            UiHelper.appendLengthModulo(Build.BRAND, 10, sb);
            UiHelper.appendLengthModulo(Build.CPU_ABI, 10, sb);
            UiHelper.appendLengthModulo(Build.DEVICE, 10, sb);
            UiHelper.appendLengthModulo(Build.DISPLAY, 10, sb);
            UiHelper.appendLengthModulo(Build.HOST, 10, sb);
            UiHelper.appendLengthModulo(Build.ID, 10, sb);
            UiHelper.appendLengthModulo(Build.MANUFACTURER, 10, sb);
            UiHelper.appendLengthModulo(Build.MODEL, 10, sb);
            UiHelper.appendLengthModulo(Build.PRODUCT, 10, sb);
            UiHelper.appendLengthModulo(Build.TAGS, 10, sb);
            UiHelper.appendLengthModulo(Build.TYPE, 10, sb);
            // USER adds the last digit of its length directly, e.g. a length of 12 appends "2".
            sb.append(Build.USER.length() % 10);

            String uniqueId = sb.toString();
            String buildFieldValue = null;
            // The field is looked up by name through reflection, so a missing or inaccessible
            // field falls back to a fixed decrypted value instead of failing.
            try {
                buildFieldValue = Build.class.getField(StringDecryptor.decrypt("")).get(null)
                        .toString();
            } catch (Exception e) {
                buildFieldValue = StringDecryptor.decrypt("");
            }
            // The two string hashes become the most and least significant 64 bits, each a 32-bit
            // int widened by sign extension, so identical build properties always produce the same
            // id string.
            UUID uuid = new UUID(uniqueId.hashCode(), buildFieldValue.hashCode());
            cachedUuid = uuid.toString();
        }
        return cachedUuid;
    }

    public static boolean checkFlag(){
        // The setting is cast to Integer and compared with 1; any other number gives false.
        return ((Integer) Application.instance.getSetting(StringDecryptor.decrypt(""))).equals(1);
    }

    public static boolean isLocaleMatch() {
        String language = Application.appContext.getResources().getConfiguration().locale.getLanguage();
        // Only the language part of the locale is compared, so region variants of the same
        // language give the same result.
        return AppUtils.isNotEmpty(language) && language.equals(StringDecryptor.decrypt(""));
    }

    public static void shareApp(Activity activity){
        Intent shareIntent = new Intent(StringDecryptor.decrypt(""));
        shareIntent.setType(StringDecryptor.decrypt(""));
        String packageName = getPackageName();
        // getMetaDataString is read again for the second comparison; when neither channel name
        // matches, the last branch supplies the share text.
        if(getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName))
            shareIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + packageName);
        else if(getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName))
            shareIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        else
            shareIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // The chooser title is the app's label from the package manager.
        activity.startActivity(Intent.createChooser(shareIntent, Application.appContext.getPackageManager().getApplicationLabel(Application.appContext.getApplicationInfo()).toString()));

    }

    /** Opens the system's page for choosing a wallpaper. */
    public static void openPage(Activity activity) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null));
    }

    /** The extras of the picture page (ImageShowActivity) for one of the four pictures of the tools tab's banner. */
    public static Bundle getMineData(int index) {
        // Only four entries, so an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        String[] pictures = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")};
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(""), pictures[index]);
        return bundle;
    }
}
