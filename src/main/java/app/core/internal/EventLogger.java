/*
 * Turns a parameter map into a URL on baseUrl, then either appends that URL as a line to a local
 * file or pings it through BrowserUtils, depending on the enabled flag. mergeParams combines two
 * parameter maps key by key, using a per-key StringFormatter from parameterMergers or
 * StringFormatter.DEFAULT. The constructor sets up only the collections and the fixed allowedKeys.
 * baseUrl, context, tag, logFile and enabled are public fields that must be assigned before
 * sendEvent runs.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public final class EventLogger {
    @VisibleForTesting
    public String baseUrl;
    @VisibleForTesting
    public Context context;
    @VisibleForTesting
    public String tag;
    public File logFile;
    public final HashSet allowedKeys;
    @VisibleForTesting
    public final BlockingQueue pendingEvents;
    @VisibleForTesting
    public final LinkedHashMap extraParams;
    /**
     * Per-key merge rules for mergeParams; a key with no entry falls back to
     * StringFormatter.DEFAULT.
     */
    @VisibleForTesting
    public final Map parameterMergers;
    /**
     * The constructor does not set this, so it must be assigned before sendEvent, or enabled.get()
     * throws NullPointerException.
     */
    public AtomicBoolean enabled;

    /**
     * Returns a new LinkedHashMap and leaves baseParams unchanged. Keys already present keep their
     * position, and new keys from paramNames are appended after them.
     */
    public final Map mergeParams(Map baseParams, @Nullable Map paramNames) {
        LinkedHashMap result = new LinkedHashMap(baseParams);
        // A null paramNames yields a plain copy of baseParams.
        if (paramNames == null) {
            return result;
        }
        Iterator iterator = paramNames.entrySet().iterator();
        boolean hasNext = iterator.hasNext();
        while (hasNext) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // This is null when baseParams lacks the key. Example: base {a=1} and extra {a=2, b=3}
            // give a = format("1","2") and b = format(null,"3"), each using that key's formatter.
            String str3 = (String) result.get(str);
            StringFormatter stringFormatter = (StringFormatter) parameterMergers.get(str);
            if (stringFormatter == null) {
                stringFormatter = StringFormatter.DEFAULT;
            }
            result.put(str, stringFormatter.format(str3, str2));
            hasNext = iterator.hasNext();
        }
        return result;
    }

    // Appends the built URL to the log file when enabled, otherwise hands it on for sending.
    public final void sendEvent(Map params, StringPair2 adContext) {
        // Query parameters are appended in the map's iteration order, and Uri.Builder encodes each
        // key and value.
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            String key = (String) next.getKey();
            String value = (String) next.getValue();
            uriBuilder.appendQueryParameter(key, value);
        }
        String notice = uriBuilder.build().toString();
        // Each non-empty part of adContext is appended after a fixed separator string.
        // TextUtils.isEmpty treats null as empty, so null parts are skipped, and a null adContext
        // leaves the URL unchanged.
        if (adContext != null) {
            StringBuilder notice2 = new StringBuilder(notice);
            String bundleAd = adContext.first;
            if (!TextUtils.isEmpty(bundleAd)) {
                notice2.append(StringDecryptor.decrypt(""));
                notice2.append(bundleAd);
            }
            String str = adContext.second;
            if (!TextUtils.isEmpty(str)) {
                notice2.append(StringDecryptor.decrypt(""));
                notice2.append(str);
            }
            notice = notice2.toString();
        }
        // When enabled, the URL is never pinged. It is written to the file, or, if no file is set,
        // only a warning is logged.
        if (enabled.get()) {
            File str2 = logFile;
            if (str2 != null) {
                FileOutputStream fileOutputStream = null;
                try {
                    try {
                        // Append mode, so each call adds one line to whatever the file already
                        // holds.
                        fileOutputStream = new FileOutputStream(str2, true);
                        // getBytes() uses the platform default charset; the following byte 10 is a
                        // newline that ends the record.
                        fileOutputStream.write(notice.getBytes());
                        fileOutputStream.write(10);
                        try {
                            fileOutputStream.close();
                        } catch (IOException error) {
                            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), error);
                        }
                    } catch (IOException error2) {
                        // A failure to open or write is logged and the stream is closed if it was
                        // opened. The method then returns normally, so the caller never sees the
                        // IOException.
                        Logger3.warnWithThrowable(StringDecryptor.decrypt(""), error2);
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException error3) {
                                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), error3);
                            }
                        }
                    }
                    return;
                } catch (Throwable th3) {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException error4) {
                            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), error4);
                        }
                    }
                    throw th3;
                }
            }
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        BrowserUtils next2 = AppContainer.INSTANCE.browserUtils;
        // Reached only when logging is disabled; the URL is sent using the context and tag fields.
        BrowserUtils.pingUrl(context, tag, notice);
    }

    public EventLogger() {
        pendingEvents = new ArrayBlockingQueue(100);
        extraParams = new LinkedHashMap();
        parameterMergers = new HashMap();
        String first = StringDecryptor.decrypt("");
        String second = StringDecryptor.decrypt("");
        String third = StringDecryptor.decrypt("");
        String fourth = StringDecryptor.decrypt("");
        allowedKeys = new HashSet(Arrays.asList(new String[]{first, second, third, fourth}));
    }
}
