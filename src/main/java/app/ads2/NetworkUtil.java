/*
 * Fetches text over HTTP on a background thread and shows it on a ToolTransactionActivity.
 * FetchTextTask builds its URL with buildUrl, sends a request with 5-second timeouts, reads the
 * whole body, then joins the first string of each entry in the first JSON array. onPostExecute
 * runs on the main thread, dismisses AppUtils.progressDialog and reveals the result card, showing
 * a failure string when nothing was produced. The listener passed in is cast to
 * TransactionActivityCallback, whose activity field supplies the views.
 */
package app.ads2;

import app.listeners.StringDecryptor;
import app.listeners.TransactionActivityCallback;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

import zzy.devicetool.R;
import zzy.devicetool.ToolTransactionActivity;

public class NetworkUtil {
    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    public interface FetchListener {
    }

    /**
     * A non-static inner class, so it is created through an enclosing NetworkUtil instance and
     * holds a reference to it.
     */
    public class FetchTextTask extends AsyncTask<Void, Integer, String> {
        public String query;
        public FetchListener listener;
        public String baseUrl;
        public String param;

        public FetchTextTask(Context context, String baseUrl, String param, String query, FetchListener listener) {
            this.query = query;
            this.listener = listener;
            this.baseUrl = baseUrl;
            this.param = param;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... params) {
            String str = "";
            // A null or empty query skips the request and returns the empty string, which
            // onPostExecute shows as a failure.
            if (query != null && !query.equals(str)) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(buildUrl(baseUrl, param, query)).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setUseCaches(false);
                    conn.setRequestMethod(StringDecryptor.decrypt(""));
                    conn.setRequestProperty(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    conn.connect();
                    String response = "";
                    // Any status other than 200 leaves response empty, so the JSONArray parse
                    // below throws, is caught, and str stays empty.
                    if (conn.getResponseCode() == 200) {
                        InputStream inputStream = conn.getInputStream();
                        String result = null;
                        try {
                            ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int len = inputStream.read(buffer);
                                if (len == -1) break;
                                outSteam.write(buffer, 0, len);
                            }
                            outSteam.close();
                            inputStream.close();
                            byte[] data = outSteam.toByteArray();
                            // Decoded with the platform default charset, which is UTF-8 on
                            // Android.
                            result = new String(data);
                        } catch (Exception e) {
                        }
                        response = result;
                    }
                    conn.disconnect();
                    // Joins the first string of every entry in the response's first array
                    JSONArray array = new JSONArray(response).getJSONArray(0);
                    String text = "";
                    for (int i = 0; i < array.length(); i++) {
                        // Example: a response of [[["Hel","a"],["lo","b"]]] gives the entries
                        // ["Hel","a"] and ["lo","b"], so text becomes "Hello".
                        text += array.getJSONArray(i).getString(0);
                    }
                    // str changes only after the whole array has been read; a parse error part-way
                    // through keeps the empty string.
                    str = text;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + str);
            }
            return str;
        }

        @Override
        public void onPostExecute(final String result) {
            if (listener != null) {
                ToolTransactionActivity page = ((TransactionActivityCallback) listener).activity;
                // This runs only when a listener was given; the transition started next animates
                // the card appearing along with its new text.
                AppUtils.progressDialog.dismiss();
                TransitionManager.beginDelayedTransition(page.root, new AutoTransition());
                // An empty result, from a skipped or failed request, shows the trans_failed string
                // instead.
                page.textView.setText(result.isEmpty() ? page.getString(R.string.trans_failed) : result);
                page.textView.setFocusable(true);
                page.card.setVisibility(View.VISIBLE);
            }
            super.onPostExecute(result);
        }
    }

    public static String buildUrl(String baseUrl, String param, String query) {
        String result;
        try {
            // The query is URL-encoded with a decrypted charset name; if encoding throws, the raw
            // query is appended unchanged.
            result = StringDecryptor.decrypt("") + baseUrl + StringDecryptor.decrypt("") + param + StringDecryptor.decrypt("") + URLEncoder.encode(query, StringDecryptor.decrypt(""));
        } catch (Exception e) {
            result = StringDecryptor.decrypt("") + baseUrl + StringDecryptor.decrypt("") + param + StringDecryptor.decrypt("") + query;
        }
        return result;
    }
}
