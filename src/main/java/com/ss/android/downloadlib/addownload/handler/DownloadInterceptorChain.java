/*
 * Runs a download model through a fixed, ordered list of prompt interceptors before letting the
 * download go on. The chain is a lazily created singleton; intercept looks up the model's download
 * info and, when that info is missing or its MIME type does not match, calls proceed on the
 * callback at once. Otherwise the first interceptor whose tryShowPrompt returns true takes over
 * the callback; if none does, proceed is called.
 */
package com.ss.android.downloadlib.addownload.handler;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import com.ss.android.downloadlib.AppDownloadService;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.ArrayList;
import java.util.List;

public class DownloadInterceptorChain {

    private List<DownloadInterceptor> interceptors;
    private static DownloadInterceptorChain instance;

    /**
     * Order matters: interceptors are tried in this order, and the first to return true stops the
     * rest.
     */
    private DownloadInterceptorChain() {
        interceptors = new ArrayList<>();
        interceptors.add(new RecentShowChecker());
        interceptors.add(new MarketInterceptor());
        interceptors.add(new PercentPrompt());
        interceptors.add(new SizeLimitPrompt());
    }

    /**
     * Double-checked creation; the field is not volatile, so this code alone does not order the
     * constructor's writes before another thread reads instance.
     */
    public static DownloadInterceptorChain getInstance() {
        if (instance == null) {
            synchronized (DownloadInterceptorChain.class) {
                if (instance == null) {
                    instance = new DownloadInterceptorChain();
                }
            }
        }
        return instance;
    }

    public void intercept(DownloadModel2 model, int subStatus, final DownloadCallback downloadCallback) {
        if (interceptors == null || interceptors.size() == 0 || model == null) {
            downloadCallback.proceed(model);
            return;
        }

        DownloadInfo downloadInfo;
        // Lookup is by download URL when there is one, otherwise by the ad key.
        if (!TextUtils.isEmpty(model.getDownloadUrl())) {
            downloadInfo = AppDownloadService.getInstance(null).getDownloadInfo3(model.getDownloadUrl(), null, true);
        } else {
            downloadInfo = AppDownloadService.getInstance(null).queryDownloadInfo(model.getAdKey());
        }
        if (downloadInfo == null || !StringDecryptor.decrypt("").equals(downloadInfo.getMimeType())) {
            downloadCallback.proceed(model);
            return;
        }

        // When this setting is off, only the market interceptor is consulted
        boolean allInterceptorsEnabled =
                DownloadSetting.obtain(model.getDownloadId()).optInt(StringDecryptor.decrypt(""), 0) == 1;
        // A true result means the interceptor now owns the callback, so the method returns without
        // calling proceed.
        for (DownloadInterceptor interceptor : interceptors) {
            if ((allInterceptorsEnabled || interceptor instanceof MarketInterceptor) && interceptor.tryShowPrompt(model, subStatus, downloadCallback)) return;
        }
        downloadCallback.proceed(model);
    }

}
