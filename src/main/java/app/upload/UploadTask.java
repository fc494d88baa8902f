package app.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.callback.ErrorListener;

/**
 * The app's HTTP request: headers and parameters are collected, get() or post() sends them on a
 * background thread, and the listener gets the answer on the main thread: onError(body, null) when
 * the server answers with a 2xx/3xx status, reportError(error body or null, exception) otherwise.
 */
public class UploadTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "UploadTask");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;
    public String url;
    /** Connect and read timeout in seconds. */
    public int timeout = 15;
    /** Request parameters: a String value is a form/query field, a File value is a multipart file. */
    public HashMap<String, Object> map = new HashMap<>();
    /** Raw POST body; when set, post() sends it in place of the parameters. */
    public String body;
    /** Set by some callers before get(); the request doesn't read it. */
    public boolean cancelled;
    public ErrorListener listener;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public UploadTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static UploadTask create(Context context, String url) {
        return new UploadTask(context, url);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /** Adds a field; a File value is sent as a multipart file by post(). */
    public void addParam(String name, Object value) {
        map.put(name, value);
    }

    public void get() {
        send(false);
    }

    public void post() {
        send(true);
    }

    private void send(boolean post) {
        final ErrorListener target = listener;
        EXECUTOR.execute(() -> {
            try {
                String response = request(post);
                deliver(() -> target.onError(response, null), target);
            } catch (HttpStatusException e) {
                deliver(() -> target.reportError(e.body, e), target);
            } catch (Exception e) {
                deliver(() -> target.reportError(null, e), target);
            }
        });
    }

    private static void deliver(Runnable call, ErrorListener target) {
        if (target != null) {
            MAIN.post(call);
        }
    }

    private String request(boolean post) throws IOException {
        String target = url;
        if (!post) {
            String query = encodeFields();
            if (!query.isEmpty()) {
                target += (target.contains("?") ? "&" : "?") + query;
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(timeout * 1000);
            connection.setReadTimeout(timeout * 1000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // A header without a name can't be sent.
                if (header.getKey() != null && !header.getKey().isEmpty()) {
                    connection.setRequestProperty(header.getKey(), header.getValue() == null ? "" : header.getValue());
                }
            }
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                writeBody(connection);
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in, connection.getContentType());
            if (code >= 400) {
                throw new HttpStatusException(code, text);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    private void writeBody(HttpURLConnection connection) throws IOException {
        boolean hasFile = false;
        for (Object value : map.values()) {
            hasFile |= value instanceof File;
        }
        if (body != null || !hasFile) {
            byte[] bytes = (body != null ? body : encodeFields()).getBytes(StandardCharsets.UTF_8);
            if (body == null && connection.getRequestProperty("Content-Type") == null) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            return;
        }
        String boundary = "----UploadTask" + System.currentTimeMillis();
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            for (Map.Entry<String, Object> param : map.entrySet()) {
                out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    out.write(("Content-Disposition: form-data; name=\"" + param.getKey() + "\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } else {
                    out.write(("Content-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n"
                            + text(param.getValue())).getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private String encodeFields() throws IOException {
        StringBuilder fields = new StringBuilder();
        for (Map.Entry<String, Object> param : map.entrySet()) {
            if (param.getValue() instanceof File) {
                continue;
            }
            if (fields.length() > 0) {
                fields.append('&');
            }
            fields.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(text(param.getValue()), "UTF-8"));
        }
        return fields.toString();
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static String read(InputStream in, String contentType) throws IOException {
        String charset = "UTF-8";
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    charset = part.substring(8).replace("\"", "");
                }
            }
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(charset);
        }
    }

    /** A response with a 4xx/5xx status; body is what the server sent with it. */
    public static class HttpStatusException extends IOException {
        public final int code;
        public final String body;

        public HttpStatusException(int code, String body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }
}
