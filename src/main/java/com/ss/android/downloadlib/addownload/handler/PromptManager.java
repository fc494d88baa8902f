/*
 * Routes a download request through a fixed chain of prompt strategies, and calls proceed directly
 * when no prompt applies. dispatch finds the download record and lets only one MIME type on to
 * prompting. It gives RecentShowChecker the first say, then asks DefaultPrompt, ChunkSizePrompt
 * and ProgressSizePrompt in that order until one returns true.
 */
package com.ss.android.downloadlib.addownload.handler;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.resume.DownloadAction;
import com.ss.android.downloadlib.AppDownloadService;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class PromptManager {
    /**
     * Order matters: the first strategy that returns true owns the request, and later ones are not
     * asked.
     */
    private List<SizedPromptStrategy> handlers = new ArrayList<>();
    private static PromptManager sInstance;
    private PromptManager() {
        handlers.add(new DefaultPrompt());
        handlers.add(new ChunkSizePrompt());
        handlers.add(new ProgressSizePrompt());
    }

    /**
     * Created lazily under a lock on PromptLock.class and checked again inside the lock, so racing
     * callers build a single instance.
     */
    public static PromptManager getInstance() {
        if (sInstance == null) {
            synchronized (PromptLock.class) {
                if (sInstance == null) {
                    sInstance = new PromptManager();
                }
            }
        }
        return sInstance;
    }

    public void dispatch(DownloadModel2 model, int scenario, DownloadCallback callback, DownloadAction listener) {
        // With no strategies or no model, the request goes straight on, and a null model is passed
        // to proceed as is.
        if (handlers == null || handlers.size() == 0 || model == null) {
            callback.proceed(model);
            return;
        }

        DownloadInfo info;
        if (!TextUtils.isEmpty(model.getDownloadUrl())) {
            info = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo3(model.getDownloadUrl(), null, true);
        } else {
            info = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).queryDownloadInfo(model.getDownloadKey());
        }
        // Falls back to the downloader's own record by download id when neither AppDownloadService
        // lookup finds one.
        if (info == null) {
            info = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(model.getDownloadId());
        }
        if (info == null) {
            callback.proceed(model);
            return;
        }
        String mimeType = info.getMimeType();
        // Any other MIME type, including null, skips every prompt.
        if (!StringDecryptor.decrypt("").equals(mimeType)) {
            callback.proceed(model);
            return;
        }

        RecentShowChecker recentChecker = new RecentShowChecker();
        // A true result ends dispatch without calling proceed and without a dialog.
        if (recentChecker.tryShowPrompt(model, scenario, callback)) {
            return;
        }

        for (SizedPromptStrategy handler : handlers) {
            if (handler.tryShowPrompt(model, scenario, callback, listener)) {
                return;
            }
        }
        // Reached only when every strategy declined.
        callback.proceed(model);
    }
}
