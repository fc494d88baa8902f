package app.core.internal;

import android.os.Build;
import android.os.ext.SdkExtensions;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;

import java.util.concurrent.Callable;

public final class SdkExtensionsCallable implements Callable {
    public static final SdkExtensionsCallable INSTANCE = new SdkExtensionsCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object read;
        // Check if a specific flag is enabled
        PrefValue prefValue = Flags3.SDK_EXTENSIONS_FLAG;
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue)).booleanValue()) {

            // Determine the SDK extension version based on the Android API level
            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
            int i = 0; // Default value for the version

            if (Build.VERSION.SDK_INT >= 30) {
                // For Android 11 (API 30) and above
                if (SdkExtensions.getExtensionVersion(30) > 3) {
                    // Get the SDK extension level version
                    i = SdkExtensions.getExtensionVersion(1000000);
                }
            }

            // Return an `IntegerBundleWriter` containing the extension version
            read = new IntegerBundleWriter(Integer.valueOf(i));

        } else {
            // If the flag is not enabled, return an `IntegerBundleWriter` with a null value
            read = new IntegerBundleWriter(null);
        }
        return read;
    }
}
