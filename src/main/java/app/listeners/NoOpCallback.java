/*
 * Singleton download start-or-resume listener whose callback does nothing; it holds no state, so
 * one shared instance serves every caller.
 */
package app.listeners;

import com.downloader.OnStartOrResumeListener;

// 空操作回调
public final class NoOpCallback implements OnStartOrResumeListener {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void onStartOrResume() {
        // 什么都不做
    }
}
