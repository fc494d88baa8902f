/*
 * Builds an AdRequestParcel from a ConfigSnapshot and the SDK-wide RequestConfiguration. It adds
 * whether this device is a test device and which class outside the app's package called into the
 * SDK. The caller is found by scanning the current thread's stack for a call into one of six entry
 * classes. The app's package name is cut down to its first three segments before the caller is
 * matched against it. The shared INSTANCE has no fields, so each result depends only on the
 * arguments, the current stack and SdkInitializer's configuration.
 */
package ads.banner.internal;

import com.google.android.gms.ads.RequestConfiguration;

import app.core.internal.AdSizeUtil;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestBuilder {

    @VisibleForTesting
    public AdRequestBuilder() {
    }

    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    public final AdRequestParcel buildRequest(Context context, ConfigSnapshot advertConfig) {
        List<String> list;
        Objects.requireNonNull(advertConfig);

        Set<String> keys = advertConfig.keys;
        // An empty key set is sent as null rather than as an empty list; otherwise an unmodifiable
        // copy is sent.
        if (keys.isEmpty()) {
            list = null;
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(keys));
        }

        RequestConfiguration appConfig = SdkInitializer.getInstance().requestConfiguration;

        Set<String> tags = advertConfig.tags;
        String deviceId = AdSizeUtil.getDeviceId(context);
        // The device counts as a test device when its id appears in the snapshot's tags or in the
        // app-wide test device ids.
        boolean testDevice = tags.contains(deviceId) || new ArrayList<>(appConfig.testDeviceIds).contains(deviceId);

        // Null when the extras hold no bundle under the AdMobAdapter class name.
        Bundle bundle = advertConfig.extras.getBundle(AdMobAdapter.class.getName());
        String callerClassName = null;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // Find the class that called into one of the SDK entry classes
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // Every frame is checked except the last, because a match needs a following frame.
            // That following frame, one step further from the top of the stack, is the code that
            // made the call into the entry class. With no match the loop leaves callerClassName
            // null.
            int index = 0;
            while (true) {
                int nextIndex = index + 1;
                if (nextIndex >= stack.length) {
                    callerClassName = null;
                    break;
                }
                StackTraceElement element = stack[index];
                String className = element.getClassName();
                String methodName = element.getMethodName();
                if (StringDecryptor.decrypt("").equalsIgnoreCase(methodName) && (AdSizeUtil.FIRST_ENTRY_CLASS.equalsIgnoreCase(className) || AdSizeUtil.SECOND_ENTRY_CLASS.equalsIgnoreCase(className) || AdSizeUtil.THIRD_ENTRY_CLASS.equalsIgnoreCase(className) || AdSizeUtil.FOURTH_ENTRY_CLASS.equalsIgnoreCase(className) || AdSizeUtil.FIFTH_ENTRY_CLASS.equalsIgnoreCase(className) || AdSizeUtil.SIXTH_ENTRY_CLASS.equalsIgnoreCase(className))) {
                    callerClassName = stack[nextIndex].getClassName();
                    break;
                }
                index = nextIndex;
            }
            if (packageName != null) {
                // Keep at most the first three segments of the package name
                StringBuilder domainBuilder = new StringBuilder();
                StringTokenizer tokenizer = new StringTokenizer(packageName, StringDecryptor.decrypt(""));
                if (tokenizer.hasMoreElements()) {
                    domainBuilder.append(tokenizer.nextToken());
                    // remaining counts the segments still allowed after the first, so a package of
                    // five segments a, b, c, d, e keeps only a, b and c.
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        domainBuilder.append(StringDecryptor.decrypt(""));
                        domainBuilder.append(tokenizer.nextToken());
                    }
                    packageName = domainBuilder.toString();
                }
                // Callers from the app's own package are not reported
                if (callerClassName != null && callerClassName.contains(packageName)) {
                    callerClassName = null;
                }
            } else {
                callerClassName = null;
            }
        }

        boolean enabled = advertConfig.enabled;

        RequestConfiguration requestConfig = SdkInitializer.getInstance().requestConfiguration;
        int count = advertConfig.count;
        Objects.requireNonNull(requestConfig);

        // Floors the count at -1: a count of -5 becomes -1, while 3 stays 3.
        int maxCount = Math.max(count, -1);

        // Picks whichever of null and the empty string sits later in VALUE_ORDER. Collections.max
        // keeps the earlier element on a tie, so null is chosen when neither value is listed.
        String maxValue = Collections.max(Arrays.asList(new String[]{null, ""}), ListOrderComparator.INSTANCE);
        ArrayList items = new ArrayList<>(advertConfig.items);

        // Arguments follow the field ids 1 to 25 that AdRequestParcelCreator reads, in the same
        // order. Version 8 is id 1, the adapter bundle id 3, the key list id 5, the floored count
        // id 7, the caller class id 17 and the personalization ordinal id 25. The value -1 fills
        // the time, legacy value and level slots.
        return new AdRequestParcel(8, -1L, bundle, -1, list, testDevice, maxCount, false, null, null, null, null, advertConfig.extras, advertConfig.metaData, Collections.unmodifiableList(new ArrayList<>(advertConfig.names)), null, callerClassName, enabled, null, -1, maxValue, items, advertConfig.priority, null, requestConfig.personalizationState.ordinal());
    }
}
