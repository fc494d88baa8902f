/*
 * Runs the server compliance check for a download task and reports its outcome. checkCompliance
 * moves the work onto TaskExecutor, builds the request body and calls sendRequest. Network errors
 * go to sendWithRetry, which resends the same body; responses go to processResponse, which parses
 * them with ComplianceConfig and calls the ResponseCallback. Failures are reported as events with
 * type codes 401 to 405, and a single retry counter on the one shared instance spans all tasks.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.listeners.StringDecryptor;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.DownloadStatusReporter;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.downloadlib.monitor.ErrorReporter;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 落地合规请求
 */
public class ComplianceManager2 {
    /**
     * Shared by every request on the singleton: it is incremented per resend, reset on any
     * non-empty response and after retries run out, and read by buildMessage.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    private ComplianceManager2() {
    }

    public static ComplianceManager2 getInstance() {
        return InstanceHolder.getInstance();
    }


    public static String messageOf(ComplianceManager2 manager) {
        return manager.buildMessage();
    }

    /**
     * 解析服务端数据
     */
    private void processResponse(@NonNull DownloadTaskInfo task, String respBody, ResponseCallback callback) {
        try {
            // An empty body is reported as 404 and does not reset retryCount. A non-empty body
            // succeeds only when level is 0 and value is non-empty; a nonzero level gives 403 and
            // an empty value gives 405. An exception here is reported, but the callback is not
            // called.
            if (TextUtils.isEmpty(respBody)) {
                ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
                reportFailure(404, task);
                callback.onFailure();
                return;
            }
            retryCount.set(0);
            ComplianceConfig config = ComplianceConfig.fromJson(respBody);
            if (config.getLevel() != 0) {
                reportFailure(403, task);
                callback.onFailure();
            } else {
                if (TextUtils.isEmpty(config.getValue())) {
                    reportFailure(405, task);
                    callback.onFailure();
                } else {
                    callback.onSuccess(config.getValue());
                }
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
        }
    }

    /**
     * 请求失败后重试，最多重试6次
     */
    private void sendWithRetry(DownloadTaskInfo task, String respBody, byte[] requestBody, ResponseCallback callback) {
        // The check runs before the increment, so counter values 0 through 5 each allow one
        // resend; with a fresh counter, a failing request is posted 7 times in total. On giving up
        // the callback is never called: the message is posted, the counter is reset and 402 is
        // reported.
        if (retryCount.get() < 6) {
            retryCount.incrementAndGet();
            // The first argument is reused unchanged, so the message built by buildMessage at the
            // first attempt is kept for every resend.
            sendRequest(task, respBody, requestBody, callback);
        } else {
            postEvent(StringDecryptor.decrypt(""));
            retryCount.set(0);
            reportFailure(402, task);
        }
    }

    private void postEvent(String message) {
        // Dispatch is posted to DownloadStatusReporter's handler instead of running on the thread
        // that delivered the network error.
        DownloadStatusReporter.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdDownloadGlobals.getDownloadHandler().dispatch(6, AdDownloadGlobals.getContext(), null, message, null, 0);
            }
        });
    }

    /**
     * build请求body json
     */
    private byte[] buildRequestBody(DownloadTaskInfo task, boolean isUseApp, int mode) {
        // Every body carries the task id, the tag and the constant 50. With isUseApp it adds the
        // host package name and appId, plus mode only when it is positive. Otherwise it adds the
        // download id as a string and the deep link web URL, warning when that URL is empty or the
        // deep link is missing. Any exception triggers a warning and leaves a partial body.
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecryptor.decrypt(""), task.getId());
            obj.put(StringDecryptor.decrypt(""), task.getTag());
            obj.put(StringDecryptor.decrypt(""), 50);

            if (isUseApp) {
                obj.put(StringDecryptor.decrypt(""), AdDownloadGlobals.getContext().getPackageName());
                obj.put(StringDecryptor.decrypt(""), AdDownloadGlobals.getDownloadSettings().appId);
                if (mode > 0) {
                    obj.put(StringDecryptor.decrypt(""), mode);
                }
            } else {
                obj.put(StringDecryptor.decrypt(""), String.valueOf(task.getDownloadId()));
                if (task.getModel().getDeepLink() != null) {
                    if (TextUtils.isEmpty(task.getModel().getDeepLink().getWebUrl())) {
                        ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));

                    }
                    obj.put(StringDecryptor.decrypt(""), task.getModel().getDeepLink().getWebUrl());
                } else {
                    ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));

                }
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
        }
        String jsonText = obj.toString();
        // getBytes without a charset argument uses the platform default charset.
        return jsonText.getBytes();
    }

    private String buildMessage() {
        // The first part depends on retryCount: one string below 3, the other from 3 upward. The
        // second part is fixed.
        return new StringBuilder()
                .append(StringDecryptor
                        .decrypt(this.retryCount.get() < 3 ? "" : ""))
                .append(StringDecryptor.decrypt("")).toString();
    }

    /**
     * 发送单个合规请求
     */
    private void sendRequest(@NonNull DownloadTaskInfo task, String respBody, byte[] requestBody, ResponseCallback callback) {
        // The anonymous callback captures its arguments, so a retry from onError resends the same
        // task, first argument, body and callback.
        AdDownloadGlobals.getNetworkClient().post(respBody, requestBody, StringDecryptor.decrypt(""), 0, new HttpCallback() {
            @Override
            public void onResponse(String content) {
                processResponse(task, content, callback);
            }

            @Override
            public void onError(Throwable throwable) {
                sendWithRetry(task, respBody, requestBody, callback);
            }
        });
    }

    /**
     * 上报合规请求失败事件
     */
    public void reportFailure(int type, DownloadTaskInfo task) {
        // The type goes into a fresh extra object; a failure to add it is only printed, and the
        // event still goes out.
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecryptor.decrypt(""), type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventReporter.getInstance().sendEventWithExtra(
                StringDecryptor.decrypt(""), json, task);

    }

    /**
     * 上报合规请求失败事件
     */
    public void reportFailure(int type, DownloadTaskInfo task, JSONObject extra) {
        // Adds the type to the caller's extra object, changing that object. A null extra makes
        // putOpt throw; the exception is printed and the event is sent with the null extra.
        try {
            extra.putOpt(StringDecryptor.decrypt(""), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().sendEventWithExtra(
                StringDecryptor.decrypt(""), extra, task);
    }

    /**
     * 入口函数，调用服务端接口进行合规请求
     */
    public void checkCompliance(DownloadTaskInfo task, ResponseCallback callback) {
        // Without a network client the check stops at once with 401, and the callback is never
        // called.
        if (AdDownloadGlobals.getNetworkClient() == null) {
            ErrorReporter.getInstance().reportWarning(StringDecryptor.decrypt(""));
            reportFailure(401, task);
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Always uses the app-based body with mode 4, so the deep-link branch of
                // buildRequestBody is never taken from here.
                sendRequest(task, messageOf(ComplianceManager2.this), buildRequestBody(task, true, 4), callback);
            }
        });
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded; getInstance always returns this one object.
         */
        private static ComplianceManager2 instance = new ComplianceManager2();

        public static ComplianceManager2 getInstance() {
            return instance;
        }
    }
}
