/*
 * Fetches text from a remote endpoint on a background thread and hands it to a listener on the
 * main thread. fetch wraps its inputs in a FetchTask. Its doInBackground builds the address with
 * buildEncodedUrl, makes one HTTP request and reads the body as nested JSON arrays, joining the
 * first string of each inner array found in element 0. onPostExecute passes that string, or an
 * empty string after any failure, to the OnResultListener.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public class RemoteFetcher {
    public static final String urlBase = StringDecryptor.decrypt("");
    public static final String urlParamKey = StringDecryptor.decrypt("");
    public static String fetchedText = StringDecryptor.decrypt("");

    public static String buildUrl(String p1, String p2, String p3){
        return buildEncodedUrl(p1, p2, p3);
    }

    /**
     * Joins a fixed prefix, the base, a separator, the key, another separator and the URL-encoded
     * param. If encoding throws, for instance over the charset name, the raw param is used
     * instead.
     */
    public static String buildEncodedUrl(String urlBase,String urlParamKey,String param) {
        String result;
        try {
            result = StringDecryptor.decrypt("")
                    + urlBase +
                    StringDecryptor.decrypt("") +
                    urlParamKey + StringDecryptor.decrypt("") + URLEncoder.encode(param, StringDecryptor.decrypt(""));
        } catch (Exception e) {
            result = StringDecryptor.decrypt("")
                    + urlBase +
                    StringDecryptor.decrypt("") +
                    urlParamKey + StringDecryptor.decrypt("") + param;
        }
        return result;
    }

    public void fetch(Context context, String urlBase, String urlKey, String param, final OnResultListener callback){
        FetchTask ft = new FetchTask(context, urlBase, urlKey, param, callback);
        // A new cached pool is created on each call, and only this one task is submitted to it.
        Executor executor = Executors.newCachedThreadPool();
        ft.executeOnExecutor(executor);
    }

    public interface OnResultListener{
        void onResult(String result);
    }

    /**
     * Not static, so each task keeps a reference to its enclosing RemoteFetcher.
     */
    public class FetchTask extends AsyncTask<Void, Void, String> {

        public String param;
        public OnResultListener callback;
        public String urlBase;
        public String urlKey;

        public FetchTask(Context context, String urlBase, String urlKey, String param, OnResultListener callback){
            this.param = param;
            this.callback = callback;
            this.urlBase = urlBase;
            this.urlKey = urlKey;
        }

        @Override
        public String doInBackground(Void... voids) {
            String result = "";
            // A null or empty param skips both the request and the log line, and the listener
            // receives an empty string.
            if (param != null && !param.equals("")) {
                try {
                    String url = buildUrl(urlBase, urlKey, param);
                    HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                    // Five-second connect and read limits; a timeout is thrown into the catch
                    // below, leaving the result empty.
                    con.setConnectTimeout(5000);
                    con.setReadTimeout(5000);
                    con.setUseCaches(false);
                    con.setRequestMethod(StringDecryptor.decrypt(""));
                    con.setRequestProperty(StringDecryptor.decrypt("")
                            , StringDecryptor.decrypt("")
                        );
                    con.connect();
                    String res = "";
                    int responseCode = con.getResponseCode();
                    // Any other status leaves res empty, and the JSON parse below then throws, so
                    // the result stays empty.
                    if (responseCode == 200) {
                        InputStream in = con.getInputStream();
                        res = readStream(in);
                    }
                    con.disconnect();
                    // For a body like [[["Hel",1],["lo",2]]], element 0 holds two inner arrays,
                    // and joining their first strings gives "Hello".
                    JSONArray array = new JSONArray(res).getJSONArray(0);
                    // Joined into a local first so a failure part-way leaves the result empty
                    String joined = "";
                    for(int idx = 0; idx < array.length(); ++idx){
                        joined += array.getJSONArray(idx).getString(0);
                    }
                    result = joined;
                }
                catch(Exception e){
                    // Failures are only printed; the listener is still called with an empty
                    // string.
                    e.printStackTrace();
                }

                Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + result +"");
            }

            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String result) {
            if(callback != null) {
                callback.onResult(result);
            }
            super.onPostExecute(result);
        }
    }


    /**
     * Reads in 1 KB chunks into memory until end of stream and decodes with the platform default
     * charset. It returns null on any exception, which makes the caller's JSON parse fail.
     */
    public static String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int i = 0;
            while ((i = is.read(buffer)) != -1) {
                bo.write(buffer, 0, i);
            }
            bo.close();
            is.close();

            return new String(bo.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }
}
