package app.network.r8;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO0oO.OooO00o.g3;

import OooO0o0.o0000oo.OooO_2;

import OooO0oo.OooO00o.OooO00o.OooOO0O.OooOOO0_2;

import OooOO0.OooO00o.OooO00o.OooO0O0.OooOO0_2;

import OooOO0o.Oooo00o.Oooo0;

import OooOOOO.o0000;
import OooOOOO.o00000O;
import OooOOOO.o00000OO;
import OooOOOO.o000000O;
import OooOOOO.o000OOo;
import OooOOOO.oo0o0Oo;

import OooOOOo.o000O000;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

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

        if (params == null) {
            params = new RequestParams();
        }

        params.put(StringDecryptor.decrypt(""), System.currentTimeMillis());
        params.put(StringDecryptor.decrypt(""), UUID.randomUUID());
        params.put(StringDecryptor.decrypt(""), -1);
        params.put(StringDecryptor.decrypt(""), "");

        String iv_str = StringDecryptor.decrypt("");
        String token = (String)params.get(StringDecryptor.decrypt(""));
        if (AppUtils.isNotEmpty(token)) {
            String u_id_str = (String)params.get(StringDecryptor.decrypt(""));
            iv_str = u_id_str.substring(0, 8);
        }

        // 签名
        String sign_key = StringDecryptor.decrypt("");
        List<String> keyValue = new ArrayList<String>();
        // 将 map 参数 进行排序
        TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        treeMap.putAll(params);
        Set<Map.Entry<String, Object>> entrySet = treeMap.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, Object> entry = iterator.next();
            if (!(entry.getValue() instanceof File))
            {
                keyValue.add(entry.getKey() + StringDecryptor.decrypt("") + entry.getValue());
            }
        }
        String separator = StringDecryptor.decrypt("");
        String sign_str = OooO_2.o00Ooo(new Object[]{keyValue}, separator, null, null);
        String charsetName = StringDecryptor.decrypt("");
        byte[] signBytes = OooOOO0_2.OooO00o(sign_str, charsetName);

        // Base64 编码
        byte[] encoded = null;
        if (signBytes != null) {
            int length = signBytes.length;
            if (length == 0) {
                encoded = new byte[0];
            } else {
                int fullLength = length / 3 * 3;
                int last = length - 1;
                int encodedLength = (last / 3 + 1) << 2;
                encoded = new byte[encodedLength];
                byte[] table = OooO0oo.OooO00o.OooO00o.OooO0O0.OooO00o.OooO00o;
                int in = 0;
                int out = 0;
                while (in < fullLength) {
                    int bits = (signBytes[in] & 0xff) << 16 | (signBytes[in + 1] & 0xff) << 8 | signBytes[in + 2] & 0xff;
                    in += 3;
                    encoded[out++] = table[bits >>> 18 & 0x3f];
                    encoded[out++] = table[bits >>> 12 & 0x3f];
                    encoded[out++] = table[bits >>> 6 & 0x3f];
                    encoded[out++] = table[bits & 0x3f];
                }
                int remain = length - fullLength;
                if (remain > 0) {
                    int bits = (signBytes[fullLength] & 0xff) << 10 | (remain == 2 ? (signBytes[last] & 0xff) << 2 : 0);
                    encoded[encodedLength - 4] = table[bits >> 12];
                    encoded[encodedLength - 3] = table[bits >>> 6 & 0x3f];
                    encoded[encodedLength - 2] = remain == 2 ? table[bits & 0x3f] : (byte) '=';
                    encoded[encodedLength - 1] = '=';
                }
            }
        }
        String base64 = OooOOO0_2.OooOO0O(encoded, OooOOO0_2.OooO0Oo(charsetName) ? Charset.defaultCharset() : Charset.forName(charsetName));

        OooO0oo.OooO00o.OooO0O0.OooO0O0.OooO0O0_2 digester = new OooO0oo.OooO00o.OooO0O0.OooO0O0.OooO0O0_2(OooO0oo.OooO00o.OooO0O0.OooO0O0.OooO00o.OooO0o);
        byte[] hmacKey = OooOOO0_2.OooO0O0(iv_str, OooO0oo.OooO00o.OooO00o.OooOO0O.OooO0O0_2.OooO00o);
        OooO0oo.OooO00o.OooO0O0.OooO0O0.OooO0OO_2 hmac = new OooO0oo.OooO00o.OooO0O0.OooO0O0.OooO0OO_2(OooO0oo.OooO00o.OooO0O0.OooO0O0.OooO0o_2.OooO0o, hmacKey);
        byte[] data = OooOOO0_2.OooO00o(base64, StringDecryptor.decrypt(""));
        byte[] macBytes;
        try
        {
            macBytes = hmac.OooO00o.doFinal(data);
        } finally
        {
            hmac.OooO00o.reset();
        }
        // 第二次摘要处理
        byte[] digestBytes;
        try
        {
            digestBytes = digester.OooO00o.digest(macBytes);
        } finally
        {
            digester.OooO00o.reset();
        }

        // 转为十六进制字符串
        char[] digits = OooO0oo.OooO00o.OooO00o.OooOO0O.OooO_2.OooO00o;
        int digestLength = digestBytes.length;
        char[] hex = new char[digestLength << 1];
        int pos = 0;
        for (int k = 0; k < digestLength; k++) {
            hex[pos++] = digits[(digestBytes[k] & 0xf0) >>> 4];
            hex[pos++] = digits[digestBytes[k] & 0xf];
        }

        params.put(sign_key, new String(hex));
        return params;
    }

    /**
     * 执行请求
     */
    public static o00000OO execute(String url, o00000O body) {
        o000OOo.OooO00o clientBuilder = new o000OOo.OooO00o();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.OooO00o(20L, unit);
        clientBuilder.OooO0O0(20L, unit);
        clientBuilder.OooO0OO(40L, unit);
        o000OOo okHttpClient = new o000OOo(clientBuilder);
        // 这里你可以根据自己的需求配置OkHttpClient，我就不多说了
        o000000O.OooO00o requestBuilder = new o000000O.OooO00o();
        requestBuilder.OooO0o(url);
        requestBuilder.OooO00o(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        requestBuilder.OooO0Oo(StringDecryptor.decrypt(""), body);
        o000000O request = requestBuilder.OooO0O0();
        o00000OO response = null;
        try
        {
            response = okHttpClient.OooO00o(request).OooO0o0();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 请求 json
     */
    public static OooOO0.OooO00o.OooO00o.OooO0O0.OooO_2<JSONObject> requestJson(String url, final RequestParams params) {
        OooOO0.OooO00o.OooO00o.OooO0O0.OooOO0O_2<JSONObject> source = new OooOO0.OooO00o.OooO00o.OooO0O0.OooOO0O_2<JSONObject>() {
            @Override
            public void OooO00o(OooOO0_2<JSONObject> emitter) {
                try {
                    RequestParams sign_params = sign(params);
                    o00000O requestBody = sign_params.toMultipartBody();
                    o00000OO response = execute(url, requestBody);
                    if (response == null) {
                        ApiException ex = new ApiException(500, StringDecryptor.decrypt(""));
                        emitter.OooO0OO(ex);
                    } else if (response.OooO0oo == 200) {
                        o0000 responseBody = response.OooOO0O;
                        o000O000 bodySource = responseBody.OooOo();
                        // 按响应的字符集读取内容，默认 UTF-8
                        String body_string;
                        try {
                            oo0o0Oo contentType = responseBody.OooOo0o();
                            Charset charset;
                            if (contentType == null || (charset = contentType.OooO00o(Oooo0.OooO0O0)) == null) {
                                charset = Oooo0.OooO0O0;
                            }
                            body_string = bodySource.OooOO0o(OooOOOO.o0000oO.OooO0OO_2.OooOOo(bodySource, charset));
                        } catch (Throwable t) {
                            g3.Oooo000(bodySource, t);
                            throw t;
                        }
                        g3.Oooo000(bodySource, null);
                        Log.i(StringDecryptor.decrypt(""), "" + body_string);
                        JSONObject json = new JSONObject(body_string);
                        int code = json.optInt(StringDecryptor.decrypt(""));
                        if (code == 200) {
                            emitter.OooO00o(json);
                            emitter.onComplete();
                        } else {
                            String msg = json.optString(StringDecryptor.decrypt(""));
                            ApiException ex = new ApiException(code, msg);
                            emitter.OooO0OO(ex);
                        }
                    } else {
                        ApiException ex = new ApiException(500, StringDecryptor.decrypt(""));
                        emitter.OooO0OO(ex);
                    }
                } catch (Exception e) {
                    ApiException ex = new ApiException(500, StringDecryptor.decrypt(""));
                    emitter.OooO0OO(ex);
                }
            }
        };
        StringDecryptor.decrypt("");
        return new OooOO0.OooO00o.OooO00o.OooO0o.OooO0o0.OooO0O0.OooO0O0_2<>(source)
                .OooO0OO(OooOO0.OooO00o.OooO00o.OooO00o.OooO00o.OooO0O0_2.OooO00o())
                .OooO0oO(OooOO0.OooO00o.OooO00o.OooO0oO.OooOOOO_2.OooO0O0);
    }
}
