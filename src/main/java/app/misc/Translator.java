/*
 * Fetches a translation over HTTP on an AsyncTask and hands the text to a callback on the UI
 * thread. buildUrl builds the request address from the two language codes and the URL-encoded
 * text. doInBackground sends the request, reads the body, parses it as nested JSON arrays and
 * joins the first item of each inner array into one sentence. TranslateTask is an inner class, so
 * creating it needs an enclosing Translator instance. Any failure gives an empty result, which
 * still reaches the callback.
 */
package app.misc;

import app.listeners.StringDecoder;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

/** simple translator class **/
public class Translator {
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public interface TranslateCallback {
        void onTranslated(String name);
    }

    public class TranslateTask extends AsyncTask<Void, Void, String> {
        public String fromLang;
        public String toLang;
        public String text;
        public TranslateCallback callback;

        public TranslateTask(Context c, String fromLang, String toLang, String up, TranslateCallback cb) {
            text = up;
            callback = cb;
            this.fromLang = fromLang;
            this.toLang = toLang;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... params) {
            String result = "";
            // Null or empty text returns an empty string without any network call.
            if(text == null || text.equals(""))
                return result;

            try {
                URL url = new URL(buildUrl(fromLang, toLang, text));
                HttpURLConnection con = (HttpURLConnection) url.openConnection();

                // Connecting and reading each give up after 5000 ms; the resulting exception is
                // caught below and leaves the result empty.
                con.setConnectTimeout(5000);
                con.setReadTimeout(5000);
                con.setUseCaches(false);
                con.setRequestMethod(StringDecoder.decode(""));
                con.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                con.connect();
                String response;
                // Any status other than 200 leaves an empty body, which the JSON parse rejects, so
                // the result stays empty.
                if (con.getResponseCode() == 200) {
                    String r = null;
                    InputStream inputStream = con.getInputStream();
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The body is copied in 1024-byte chunks, and new String decodes it with
                        // the platform default charset.
                        byte[] buff = new byte[1024];
                        int len = 0;
                        while ((len = inputStream.read(buff)) != -1) byteArrayOutputStream.write(buff, 0, len);
                        byteArrayOutputStream.close();
                        inputStream.close();
                        byte[] bytes = byteArrayOutputStream.toByteArray();
                        r = new String(bytes);
                    } catch (Exception ignored) {
                    }
                    response = r;
                } else {
                    response = "";
                }
                con.disconnect();

                // The expected shape is an array whose first element is a list of segments, each
                // an array starting with a translated piece: [[["Hola "],["mundo"]]] gives "Hola
                // mundo".
                JSONArray array = new JSONArray(response);
                array = array.getJSONArray(0);
                String sentence = "";
                for (int i = 0; i < array.length(); i++) {
                    JSONArray ss = array.getJSONArray(i);
                    sentence += ss.getString(0);
                }
                result = sentence;
            } catch (Exception e) { e.printStackTrace(); }
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + result);
            return result;
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the UI thread; a null callback simply drops the result.
            if(callback != null)
                callback.onTranslated(s);
            super.onPostExecute(s);
        }
    }

    /**
     * Static, so it can be called without a Translator instance. If URLEncoder.encode throws, for
     * example on an unsupported charset name, the raw text is appended unencoded instead.
     */
    public static String buildUrl(String fromLang, String toLang, String text) {
        String uri;
        try {
            uri = StringDecoder.decode("")
                    + fromLang + StringDecoder.decode("") + toLang + StringDecoder.decode("")
                    + URLEncoder.encode(text, StringDecoder.decode(""));
        } catch (Exception e) {
            // fall back to the unencoded text
            uri = StringDecoder.decode("")
                    + fromLang + StringDecoder.decode("") + toLang + StringDecoder.decode("") + text;
        }
        return uri;
    }
}
