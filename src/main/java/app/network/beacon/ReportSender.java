/*
 * Builds a GET URL from a decoded base address plus every entry of the params map as query
 * parameters, then sends the request on its own thread and only logs the outcome. Status codes
 * outside 200–299 and I/O or runtime failures are logged as warnings, and nothing is returned or
 * rethrown to the caller.
 */
package app.network.beacon;

import app.listeners.StringDecryptor;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

// Fire-and-forget HTTP GET reporter.
public final class ReportSender extends Thread {
    public final Map params;

    public ReportSender(Map params) {
        this.params = params;
    }

    @Override
    public final void run() {
        Uri.Builder uri = Uri.parse(StringDecryptor.decrypt("")).buildUpon();
        // Keys and values are cast to String. These casts run before the try, so a
        // ClassCastException here is not caught below.
        for (Object key : params.keySet()) {
            uri.appendQueryParameter((String) key, (String) params.get(key));
        }
        String target = uri.build().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            try {
                // getResponseCode sends the request. For example, 204 passes silently, while 301
                // or 500 is logged along with the full URL.
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    Log.w(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("") + code
                                    + StringDecryptor.decrypt("") + target);
                }
            } finally {
                // This runs whether the status check succeeds or throws, so the connection is
                // released before the outer catch logs anything.
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + target + StringDecryptor.decrypt("") + e.getMessage(), e);
        }
    }
}
