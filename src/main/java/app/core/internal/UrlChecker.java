/*
 * Reports whether a URL answers with a 2xx status, using an HttpURLConnection that follows
 * redirects and sends the user agent when one was given. dispatch and checkUrl both run the check
 * and discard its result. Failures are logged and yield false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;


import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlChecker implements UrlFilter {
    @Nullable
    public final String userAgent;

    public UrlChecker() {
        this.userAgent = null;
    }

    public UrlChecker(@Nullable String userAgent) {
        this.userAgent = userAgent;
    }

    public final void dispatch(String url) {
        urlIsAvailable(url);
    }

    public final void checkUrl(String url) {
        dispatch(url);
    }

    /**
     * Blocks on network I/O, so it has to be called off the main thread.
     */
    @Override
    @WorkerThread
    public final boolean urlIsAvailable(String url) {
        boolean isAvailable;
        String failureMessage;
        isAvailable = false;
        try {
            String strValueOf = String.valueOf(url);
            // String.valueOf turns a null url into text for the log; new URL then throws, and that
            // is caught below.
            Logger3.debug(strValueOf.length() != 0 ? StringDecryptor.decrypt("") + strValueOf : new String(StringDecryptor.decrypt("")));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // The connect phase and the read phase may each wait up to 60,000 ms.
                connection.setConnectTimeout(60000);
                connection.setInstanceFollowRedirects(true);
                connection.setReadTimeout(60000);
                if (this.userAgent != null) {
                    connection.setRequestProperty(StringDecryptor.decrypt(""), this.userAgent);
                }
                connection.setUseCaches(false);
                BuildChecks checks = new BuildChecks(null);
                // prepare has to come before getResponseCode, which sends the request; finish
                // receives the code afterwards.
                checks.prepare(connection, null);
                int responseCode = connection.getResponseCode();
                checks.finish(connection, responseCode);
                // Redirects are followed, so the final code is what counts: 204 means available,
                // while 404 logs a warning.
                if (responseCode >= 200 && responseCode < 300) {
                    isAvailable = true;
                } else {
                    Logger3.warn(StringDecryptor.decrypt("") + responseCode + StringDecryptor.decrypt("") + url);
                }
            } finally {
                connection.disconnect();
            }
            return isAvailable;
        } catch (IndexOutOfBoundsException e) {
            String strMessage = e.getMessage();
            failureMessage = StringDecryptor.decrypt("") + url + StringDecryptor.decrypt("") + strMessage;
        } catch (IOException | RuntimeException e2) {
            String strMessage2 = e2.getMessage();
            failureMessage = StringDecryptor.decrypt("") + url + StringDecryptor.decrypt("") + strMessage2;
        }
        Logger3.warn(failureMessage);
        return isAvailable;
    }
}
