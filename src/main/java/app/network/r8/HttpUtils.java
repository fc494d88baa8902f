/*
 * Builds signed multipart requests and turns their JSON replies into an Rx stream. requestJson is
 * the entry point. On subscription it calls sign to add fixed fields and a signature to the
 * parameter map. It then builds the body with RequestParams.toMultipartBody, sends it through
 * execute, and maps every failure to an ApiException that BaseLoadingObserver can show. The work
 * runs on the io scheduler, and results arrive on the Android main thread.
 */
package app.network.r8;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;

import android.util.Base64;
import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class HttpUtils {

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    /**
     * 签名
     */
    public static RequestParams sign(RequestParams params) {

        // A null map is replaced by a new one. Otherwise the caller's own map is changed and
        // returned.
        if (params == null) {
            params = new RequestParams();
        }

        // Adds the current time in milliseconds, a fresh random UUID, -1 and an empty string under
        // fixed keys. As a result, two calls with the same inputs still give different signatures.
        params.put(StringDecryptor.decrypt(""), System.currentTimeMillis());
        params.put(StringDecryptor.decrypt(""), UUID.randomUUID());
        params.put(StringDecryptor.decrypt(""), -1);
        params.put(StringDecryptor.decrypt(""), "");

        String iv_str = StringDecryptor.decrypt("");
        String token = (String)params.get(StringDecryptor.decrypt(""));
        // When the token entry is non-empty, the HMAC key becomes the first eight characters of
        // another entry. That entry must then be a String of at least eight characters. Otherwise
        // a fixed key is used.
        if (AppUtils.isNotEmpty(token)) {
            String u_id_str = (String)params.get(StringDecryptor.decrypt(""));
            iv_str = u_id_str.substring(0, 8);
        }

        // 签名
        String sign_key = StringDecryptor.decrypt("");
        List<String> keyValue = new ArrayList<String>();
        // 将 map 参数 进行排序
        TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        // The TreeMap orders keys in natural String order, so the signed text doesn't depend on
        // HashMap iteration order. For example, keys b and a are always joined as a, then b.
        treeMap.putAll(params);
        Set<Map.Entry<String, Object>> entrySet = treeMap.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, Object> entry = iterator.next();
            // File values are left out of the signed text but still go into the multipart body.
            if (!(entry.getValue() instanceof File))
            {
                keyValue.add(entry.getKey() + StringDecryptor.decrypt("") + entry.getValue());
            }
        }
        String separator = StringDecryptor.decrypt("");
        String sign_str = String.join(separator, keyValue);
        String charsetName = StringDecryptor.decrypt("");
        byte[] signBytes = sign_str.getBytes(Charset.forName(charsetName));

        // Base64 编码
        String base64 = new String(Base64.encode(signBytes, Base64.NO_WRAP),
                charsetName.trim().isEmpty() ? Charset.defaultCharset() : Charset.forName(charsetName));

        // The Base64 text of the joined pairs is MACed with HmacSHA256 under these key bytes. The
        // 32-byte MAC is then hashed again with SHA-256.
        byte[] hmacKey = iv_str.getBytes(StandardCharsets.UTF_8);
        byte[] data = base64.getBytes(Charset.forName(StringDecryptor.decrypt("")));
        byte[] digestBytes;
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(hmacKey, "HmacSHA256"));
            byte[] macBytes = hmac.doFinal(data);
            // 第二次摘要处理
            digestBytes = MessageDigest.getInstance("SHA-256").digest(macBytes);
        } catch (GeneralSecurityException e) {
            // Inside requestJson this unchecked exception is caught and reported as code 500.
            throw new IllegalStateException(e);
        }

        // 转为十六进制字符串
        char[] digits = "0123456789abcdef".toCharArray();
        int digestLength = digestBytes.length;
        // Each byte gives two lowercase hex digits, high nibble first. So 32 digest bytes give 64
        // characters, and byte 0xA3 becomes a, then 3.
        char[] hex = new char[digestLength << 1];
        int pos = 0;
        for (int k = 0; k < digestLength; k++) {
            hex[pos++] = digits[(digestBytes[k] & 0xf0) >>> 4];
            hex[pos++] = digits[digestBytes[k] & 0xf];
        }

        // The signature is stored after the pairs were joined, so it is not part of its own input.
        params.put(sign_key, new String(hex));
        return params;
    }

    /**
     * 执行请求
     */
    public static Response execute(String url, RequestBody body) {
        // A new client is built on each call, with 20-second connect and read timeouts and a
        // 40-second write timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(40L, TimeUnit.SECONDS)
                .build();
        // 这里你可以根据自己的需求配置OkHttpClient，我就不多说了
        Request request = new Request.Builder()
                .url(url)
                .addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .method(StringDecryptor.decrypt(""), body)
                .build();
        Response response = null;
        try
        {
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e)
        {
            // Network failures are only printed; the null result becomes code 500 in requestJson.
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 请求 json
     */
    public static Observable<JSONObject> requestJson(String url, final RequestParams params) {
        ObservableOnSubscribe<JSONObject> source = new ObservableOnSubscribe<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter<JSONObject> emitter) {
                try {
                    RequestParams sign_params = sign(params);
                    RequestBody requestBody = sign_params.toMultipartBody();
                    Response response = execute(url, requestBody);
                    // A missing response or an HTTP status other than 200 gives code 500. A reply
                    // whose code field isn't 200 gives that code with the reply's message. Any
                    // thrown exception, such as unparsable JSON, also gives 500.
                    if (response == null) {
                        ApiException ex = new ApiException(500, StringDecryptor.decrypt(""));
                        emitter.onError(ex);
                    } else if (response.code() == 200) {
                        ResponseBody responseBody = response.body();
                        // 按响应的字符集读取内容，默认 UTF-8
                        String body_string;
                        try {
                            MediaType contentType = responseBody.contentType();
                            Charset charset;
                            // contentType.charset returns the UTF-8 default when the header names
                            // no charset. The null check covers a missing content type.
                            if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null) {
                                charset = StandardCharsets.UTF_8;
                            }
                            body_string = new String(responseBody.bytes(), charset);
                        } finally {
                            // Closing in finally releases the connection even when reading the
                            // bytes fails.
                            responseBody.close();
                        }
                        Log.i(StringDecryptor.decrypt(""), "" + body_string);
                        JSONObject json = new JSONObject(body_string);
                        // optInt gives 0 when the field is missing or not numeric, so such a reply
                        // takes the error branch with code 0.
                        int code = json.optInt(StringDecryptor.decrypt(""));
                        if (code == 200) {
                            // Exactly one item is emitted before completion. So onSuccess runs
                            // once, and onComplete then closes the loading popup.
                            emitter.onNext(json);
                            emitter.onComplete();
                        } else {
                            String msg = json.optString(StringDecryptor.decrypt(""));
                            ApiException ex = new ApiException(code, msg);
                            emitter.onError(ex);
                        }
                    } else {
                        ApiException ex = new ApiException(500, StringDecryptor.decrypt(""));
                        emitter.onError(ex);
                    }
                } catch (Exception e) {
                    ApiException ex = new ApiException(500, StringDecryptor.decrypt(""));
                    emitter.onError(ex);
                }
            }
        };
        StringDecryptor.decrypt("");
        // subscribeOn(io) keeps the blocking call off the main thread. observeOn(main) delivers
        // results where the observer may touch views and show toasts.
        return Observable.create(source)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
