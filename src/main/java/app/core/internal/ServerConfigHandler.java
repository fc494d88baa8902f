/*
 * Turns a JsonPair of server JSON and a parsed ServerConfig into an HttpResponse2 or an error. For
 * mode -2 it fills a map from baseUrl and the JSON, marks responseBuilder cacheable, queues it on
 * scheduler and returns the response. For mode 1 it builds error code 2 carrying the joined tags;
 * for any other mode it builds error code 1. In both error cases it records the error on the
 * builder, marks it non-cacheable, queues it and throws.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 服务端配置的处理器：mode 为 -2 时构造 {@link HttpResponse2} 返回，否则抛出 {@link ErrorCodeException2}。
 * 两种情况下都会更新 {@link ResponseBuilder2} 并交给 {@link BatchScheduler}。
 */
public final class ServerConfigHandler implements RequestHandler {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, and group 1 of each match is what handle collects.
     */
    public static final Pattern URL_PATTERN = Pattern.compile(StringDecryptor.decrypt(""), 2);
    public final String baseUrl;
    public final BatchScheduler scheduler;
    public final ResponseBuilder2 responseBuilder;

    public ServerConfigHandler(String baseUrl, BatchScheduler scheduler, ResponseBuilder2 responseBuilder) {
        this.baseUrl = baseUrl;
        this.scheduler = scheduler;
        this.responseBuilder = responseBuilder;
    }


    /**
     * 解析配置并构造 {@link HttpResponse2}。
     * hidden 为真且 baseUrl 非空时，按标志决定写入从 baseUrl 中筛选出的片段或整个 baseUrl；
     * enabled 为真时再由 {@link ConfigRefresher} 补充映射。
     */
    @Override
    public Object handle(Object input) {
        JsonPair jsonPair = (JsonPair) input;
        // A missing key yields the default timeout of 60000.
        int timeout = jsonPair.json.optInt(StringDecryptor.decrypt(""), 60000);
        int mode = jsonPair.info.mode;
        String cachedData = "";
        if (mode == -2) {
            HashMap hashMap = new HashMap();
            // No entry from baseUrl goes into the map unless hidden is set and baseUrl is
            // non-empty.
            if (jsonPair.info.hidden && !TextUtils.isEmpty(baseUrl)) {
                // With hiddenFlag on, only group-1 matches starting with one of two decrypted
                // prefixes, compared lower-cased, are kept. With it off, the whole baseUrl is
                // stored under the key.
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.hiddenFlag)) {
                    String str = baseUrl;
                    String urls = "";
                    if (!TextUtils.isEmpty(str)) {
                        Matcher matcher = URL_PATTERN.matcher(str);
                        while (matcher.find()) {
                            String str2 = matcher.group(1);
                            if (str2 != null && (
                                    str2.toLowerCase(Locale.ROOT).startsWith(StringDecryptor.decrypt("")) ||
                                    str2.toLowerCase(Locale.ROOT).startsWith(StringDecryptor.decrypt("")))) {
                                // The separator goes only between entries. One match gives just
                                // that match, and two give match, separator, match.
                                if (!TextUtils.isEmpty(urls)) {
                                    urls = urls + StringDecryptor.decrypt("");
                                }
                                urls = urls + str2;
                            }
                        }
                    }
                    // If no match survives, no entry is added at all.
                    if (!TextUtils.isEmpty(urls)) {
                        hashMap.put(StringDecryptor.decrypt(""), urls);
                    }
                } else {
                    String str3 = baseUrl;
                    hashMap.put(StringDecryptor.decrypt(""), str3);
                }
            }
            if (jsonPair.info.enabled) {
                ConfigRefresher.extractInto(hashMap, jsonPair.json);
            }
            ServerConfig config = jsonPair.info;
            // cachedData stays empty unless info has a non-empty type. Its bytes in
            // Charsets.DEFAULT become the byte-array argument of the response.
            if (!(config == null || TextUtils.isEmpty(config.type))) {
                cachedData = jsonPair.info.type;
            }
            BatchScheduler sched = scheduler;
            ResponseBuilder2 responseBuilder = this.responseBuilder;
            // Cacheable is set before the builder is queued, so the scheduler receives it in its
            // final state.
            responseBuilder.setCacheable(true);
            sched.add(responseBuilder);
            return new HttpResponse2(jsonPair.info.title, timeout, hashMap, cachedData.getBytes(Charsets.DEFAULT), "", jsonPair.info.enabled);
        }
        ErrorCodeException2 fallbackError;
        if (mode == 1) {
            // In mode 1, non-null tags are joined, logged as an error and appended to the
            // decrypted message prefix. A null list leaves only the prefix.
            List<String> list = jsonPair.info.tags;
            if (list != null) {
                String str4 = TextUtils.join(StringDecryptor.decrypt(""), list);
                Logger3.error(str4);
                cachedData = str4;
            }
            fallbackError = new ErrorCodeException2(2, StringDecryptor.decrypt("") + cachedData);
        } else {
            // Every mode other than -2 and 1, including 0, lands here with code 1.
            fallbackError = new ErrorCodeException2(1);
        }
        BatchScheduler sched = scheduler;
        ResponseBuilder2 responseBuilder = this.responseBuilder;
        // The error is recorded and caching turned off before queueing, in the same order as the
        // success path.
        responseBuilder.setError(fallbackError);
        responseBuilder.setCacheable(false);
        sched.add(responseBuilder);
        // rethrow always throws, so its return value is never used. The throw keyword here only
        // tells the compiler that the method ends.
        throw ServerConfigHandler.<RuntimeException>rethrow(fallbackError);
    }

    /** 抛出受检异常而无需在方法签名中声明。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
