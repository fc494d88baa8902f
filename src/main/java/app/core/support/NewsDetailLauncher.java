/*
 * Opens the SDK's news detail screen for a pushed article: it rejects null params or a missing
 * push group id, then builds a NewsDetailConfig from the channel category and group id, with no
 * feed object, and hands it to DPNewsDetailActivity.a.
 */
package app.core.support;

import app.listeners.StringDecryptor;
import app.core.model.NewsFeed;
import app.ui.news.NewsDetailConfig;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

public class NewsDetailLauncher {
    public static void open(DPWidgetNewsParams newsParams) {
        if (newsParams == null) {
            LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        // Without a group id there is nothing to open, so it logs and returns.
        if (TextUtils.isEmpty(newsParams.mPushGroupId)) {
            LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + newsParams.mPushGroupId);
        NewsDetailConfig config = NewsDetailConfig.create();
        config.setInitialState(false, 0L);
        config.setCategory(newsParams.mChannelCategory);
        config.setFeed((NewsFeed) null);
        config.setGroupId(newsParams.mPushGroupId);
        config.setWidgetParams(newsParams);
        DPNewsDetailActivity.a(config);
    }
}
