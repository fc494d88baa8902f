/*
 * Decides which preload actions to issue, given the player's current source, the running tasks and
 * the ordered media list. Callbacks such as playingSourceId, pausingSourceId and playStall keep
 * concurrent sets of playing and stalled source ids. probeLoadAction reads those sets, picks a
 * size and count tier through taskConfig and applies the progress gate in playProgressNotify. It
 * then either returns type 1 actions on existing preload tasks or type 0 actions carrying new
 * preload tasks for the media that follow the playing one.
 */
package com.ss.ttvideoengine.preload;

import media.preload.engine.strategy.MediaItem;
import media.preload.engine.strategy.PlayerInfo;
import media.preload.engine.strategy.PreloadStrategy;
import media.preload.engine.strategy.PreloadAction;
import media.preload.engine.strategy.PreloadTask;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MediaLoadStrategy implements PreloadStrategy {

    public final static String TAG = StringDecryptor.decrypt("");

    /**
     * The 1 GiB cap (1073741824 bytes) is the starting value when taskConfig takes the minimum
     * download size of preload tasks.
     */
    public final static int MAX_PRELOAD_SIZE = 1024 * 1024 * 1024;
    //probe actions
    public final static int PROBE_ACTION_CHANGE_SCENE = 1;
    public final static int PROBE_ACTION_PLAY_STALL = 2;
    public final static int PROBE_ACTION_STOP_PLAY_TASK = 3;
    public final static int PROBE_ACTION_REMOVE_ALL_MEDIA = 4;
    public final static int PROBE_ACTION_TIME_INTERVAL = 5;
    public final static int PROBE_ACTION_PLAY_PROGRESS = 6;
    public final static int PROBE_ACTION_PRELOAD_END = 7;

    //stall tracking is skipped while this is greater than 0
    public int mIgnorePlayerStall = 1;
    /**
     * Extra bytes allowed above a tier's size: files larger than cfg.size but within cfg.size plus
     * this value get the raised limit, and at 0 that case never occurs.
     */
    public int mFloatSize = 0;
    /**
     * Size tiers read by taskConfig, which compares each entry with the next, so the list is
     * treated as ordered by ascending size; it needs at least one entry because the first is read
     * as the default.
     */
    public List<PreloadTaskConfig> taskConfigs = null;
    /**
     * Fraction of playback the playing source must reach before new preloads start; it is
     * consulted only when mProbeType is 1 and this exceeds 0.001.
     */
    public float mPlayProgress = 0.0f;
    public int mProbeType = 0;
    //current playing
    public ConcurrentHashMap<String, String> mPlaySourceId = new ConcurrentHashMap<>();
    /**
     * Source ids currently stalled; like mPlaySourceId it is used as a set, with each key mapped
     * to itself.
     */
    public ConcurrentHashMap<String, String> mStallSourceId = new ConcurrentHashMap<>();

    public MediaLoadStrategy() {
        // Default tier: up to 5 media after the playing one, 800 * 1024 = 819200 bytes each.
        PreloadTaskConfig cfg = new PreloadTaskConfig(5, 800 * 1024);
        this.taskConfigs = new ArrayList<>();
        this.taskConfigs.add(cfg);
    }

    /**
     * Returns whether preloading may go ahead under the progress gate by comparing mPlayProgress
     * with the lowest progress among type 0 tasks in state 0 or 1 of the playing source; for
     * example a threshold of 0.3 with a task at 0.2 gives false, and with a task at 0.5 gives
     * true.
     */
    private boolean playProgressNotify(final List<PreloadTask> tasks,
                                       final String playSourceId) {
        if (mProbeType != 1 || mPlayProgress <= 0.001f) {
            return true;
        }

        //lowest progress of the playing source's tasks
        float playProgress = TextUtils.isEmpty(playSourceId) ? 0.0f : 1.0f;
        // Starting at 1.0 lets a playing source with no matching tasks pass any threshold up to
        // 1.0, while a null or empty source starts at 0 and fails whenever the gate is active.
        if (playSourceId != null) {
            for (PreloadTask task : tasks) {
                // Tasks without a playing source id are logged and skipped so that equals is never
                // called on a null id.
                if (TextUtils.isEmpty(task.media.getPlaySourceId())) {
                    TTVideoEngineLog.e(TAG, StringDecryptor.decrypt("") + task.media.getFileKey());
                    continue;
                }

                if (task.type == 0 &&
                        (task.state == 1 || task.state == 0) &&
                        task.media.getPlaySourceId().equals(playSourceId)) {
                    if (playProgress > task.progress) {
                        playProgress = task.progress;
                    }
                }
            }
        }

        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + playProgress);
        return mPlayProgress <= playProgress;
    }

    /**
     * Drops the source from the playing set and also clears any stall recorded for it, so a paused
     * source no longer forces the stall path in probeLoadAction.
     */
    public void pausingSourceId(final String pausingSourceId) {
        if (pausingSourceId == null) {
            return;
        }

        mPlaySourceId.remove(pausingSourceId);
        playStallEnd(pausingSourceId);
        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + mPlaySourceId.size()
                + StringDecryptor.decrypt("") + pausingSourceId);
    }

    public void playStall(String playStallSource) {
        if (mIgnorePlayerStall > 0) {
            return;
        }

        if (playStallSource == null) {
            return;
        }

        // While any stall is recorded and stall tracking is on, probeLoadAction takes the path
        // that only issues type 1 actions.
        mStallSourceId.put(playStallSource, playStallSource);
        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + mStallSourceId.size());
    }

    public void playStallEnd(String endPlayingSourceId) {
        if (mIgnorePlayerStall > 0) {
            return;
        }

        if (endPlayingSourceId == null) {
            return;
        }

        mStallSourceId.remove(endPlayingSourceId);
        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + mStallSourceId.size());
    }

    public void playingSourceId(String playingSourceId) {
        if (playingSourceId == null) {
            return;
        }

        // Key and value are the same id, which is why the value-based contains check in
        // probeLoadAction finds it.
        mPlaySourceId.put(playingSourceId, playingSourceId);
        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + mPlaySourceId.size()
                + StringDecryptor.decrypt("") + playingSourceId);
    }

    /**
     * Returns an empty list when there are no tasks, because no tier can be chosen. It returns
     * type 1 actions on existing preload tasks when the progress gate fails or beatsHearts is set.
     * Otherwise it returns type 0 actions with new preload tasks for up to cfg.count media after
     * the playing one.
     */
    public List<PreloadAction> probeLoadAction(final int reason, final PlayerInfo player,
                                               final List<PreloadTask> currentTasks,
                                               final List<MediaItem> alLMedias) {
        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + reason + StringDecryptor.decrypt("") + currentTasks.size() + StringDecryptor.decrypt("")
                + alLMedias.size());
        List<PreloadAction> preloadActions = new ArrayList<>();
        PreloadTaskConfig cfg = taskConfig(currentTasks);
        if (cfg == null) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return preloadActions;
        }

        // Defaults past the end of the list, so if the playing source is not found no following
        // media are chosen.
        int PosWantToLoad = alLMedias.size();
        // A scene change or removal of all media forces the path that only acts on existing
        // preload tasks.
        boolean beatsHearts = reason == PROBE_ACTION_CHANGE_SCENE || reason == PROBE_ACTION_REMOVE_ALL_MEDIA;
        String currentPlaySourceId = player != null ? player.getCurrentPlaySourceId() : null;

        if (currentPlaySourceId != null) {
            // ConcurrentHashMap.contains checks values, which works as a key check here because
            // each key maps to itself.
            if (mPlaySourceId.contains(currentPlaySourceId)) {//find the playing media's position
                for (int pos = 0; pos < alLMedias.size(); pos++) {
                    String sourceId = alLMedias.get(pos).getPlaySourceId();
                    if (sourceId != null && sourceId.equals(currentPlaySourceId)) {
                        PosWantToLoad = pos;
                        break;
                    }
                }
            } else {//player source is not playing
                TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + currentPlaySourceId);
                beatsHearts = true;
            }
        }

        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + PosWantToLoad
                + StringDecryptor.decrypt("") + currentPlaySourceId);
        boolean preloadNotify = playProgressNotify(currentTasks, currentPlaySourceId);
        if (!preloadNotify) {
            // The progress gate failed: preload tasks in state 0 or 1 get a type 1 action and
            // nothing new is scheduled.
            for (PreloadTask task : currentTasks) {
                if (task.type == 1) {
                    if (task.state == 0 || task.state == 1) {
                        PreloadAction act = new PreloadAction(task, 1);
                        preloadActions.add(act);
                        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + act.toString());
                    }
                }
            }

            TTVideoEngineLog.i(TAG, StringDecryptor.decrypt(""));
            return preloadActions;
        }

        int preloadMediasCount = 0;
        List<MediaItem> wouldPreload = new ArrayList<>();
        if (currentPlaySourceId != null) {
            // Takes at most cfg.count media after the playing position; with 10 media, the playing
            // one at index 3 and a count of 5, indices 4 to 8 are chosen.
            for (int pos = PosWantToLoad + 1; pos < alLMedias.size() && preloadMediasCount < cfg.count; pos++) {
                ++preloadMediasCount;
                wouldPreload.add(alLMedias.get(pos));
            }
        }

        // An empty candidate list, or any recorded stall while tracking is enabled, also diverts
        // to the type 1 path.
        beatsHearts |= wouldPreload.size() < 1;
        if (mIgnorePlayerStall == 0) {
            beatsHearts |= mStallSourceId.size() > 0;
        }

        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + beatsHearts
                + StringDecryptor.decrypt("") + wouldPreload.size());
        // State and loaded size per media, keyed by the media object, so later lookups depend on
        // MediaItem equality; for MediaLoadMedia that means the file key.
        HashMap<MediaItem, Integer> mediaInfo = new HashMap<>();
        HashMap<MediaItem, Long> mediaLoadedSize = new HashMap<>();
        int preloadMediaReadyCount = 0;
        for (PreloadTask task : currentTasks) {
            mediaInfo.put(task.media, task.state);
            mediaLoadedSize.put(task.media, task.loadedSize);
            // Counts preload tasks in state 3 or 4 whose file key is among the candidates; once
            // this reaches the candidate count, state 4 media may be scheduled again below.
            if (task.type == 1 && (task.state == 4 || task.state == 3)) {
                for (MediaItem item : wouldPreload) {
                    if (item.getFileKey().equals(task.media.getFileKey())) {
                        ++preloadMediaReadyCount;
                        break;
                    }
                }
            }

            // On the beatsHearts path every preload task gets a type 1 action, whatever its state.
            if (beatsHearts && task.type == 1) {
                PreloadAction act = new PreloadAction(task, 1);
                preloadActions.add(act);
                TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + act.toString());
            }
        }

        if (beatsHearts) {
            TTVideoEngineLog.i(TAG, StringDecryptor.decrypt(""));
            return preloadActions;
        }

        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + preloadMediaReadyCount
                + StringDecryptor.decrypt("") + preloadMediasCount);
        for (MediaItem media : wouldPreload) {
            long fileSize = media.getFileSize();
            // -1 marks a media with no current task.
            int state = mediaInfo.get(media) != null ? mediaInfo.get(media) : -1;
            long loadedSize = mediaLoadedSize.get(media) != null ? mediaLoadedSize.get(media) : -1;
            // A media goes on only when it has no task, is in state 2, or is in state 4 once every
            // candidate counts as ready; any other state is skipped.
            if (state != -1 && state != 2) {
                if (state != 4 || preloadMediaReadyCount < preloadMediasCount) {
                    continue;
                }
            }

            if (media.getFileSize() > cfg.size && media.getFileSize() <= cfg.size + mFloatSize) {
                //files just above the config size are loaded up to cfg.size + mFloatSize
                int floatLimit = cfg.size + mFloatSize;
                // Example: a cfg.size of 819200 and an mFloatSize of 102400 give a limit of
                // 921600, so an 870000-byte file is skipped once 870000 bytes are loaded;
                // otherwise its download size is raised to 921600.
                if (loadedSize >= (fileSize > 0 ? Math.min(fileSize, floatLimit) : floatLimit)) {
                    continue;
                }

                media.setDownloadSize(cfg.size + mFloatSize);
            } else {
                // The target is the whole file when it is smaller than cfg.size, else cfg.size; a
                // file size of 0 or less falls back to cfg.size.
                long preloadSize = fileSize > 0 ? Math.min(fileSize, cfg.size) : cfg.size;
                // Loaded media are skipped only when every candidate is ready; otherwise a state 4
                // media is requested again.
                if (preloadMediaReadyCount >= preloadMediasCount && state == 4 && loadedSize >= preloadSize) {
                    TTVideoEngineLog.d(TAG, StringDecryptor.decrypt("") + media.getFileKey()
                            + StringDecryptor.decrypt("") + media.getFileSize() + StringDecryptor.decrypt("") + loadedSize +
                            StringDecryptor.decrypt("") + cfg.size);
                    continue;
                }

                media.setDownloadSize(cfg.size);
            }

            // The new task carries the size just set on the media and is submitted as a type 0
            // action.
            PreloadTask task = new PreloadTask(media, media.getDownloadSize(), 1);
            PreloadAction act = new PreloadAction(task, 0);
            preloadActions.add(act);
            TTVideoEngineLog.i(TAG, StringDecryptor.decrypt("") + act.toString() + StringDecryptor.decrypt("") + task.downloadSize);
        }

        TTVideoEngineLog.i(TAG, StringDecryptor.decrypt(""));
        return preloadActions;
    }

    public void setTaskConfigs(List<PreloadTaskConfig> taskConfigs) {
        this.taskConfigs = taskConfigs;
    }

    public void stopSourceId(final String stopSourceId) {
        pausingSourceId(stopSourceId);
    }

    /**
     * Picks the size tier from the preload tasks (type 1): maxSize ends up as the smallest
     * download size among them, capped at MAX_PRELOAD_SIZE, and firstTaskSize as the first one's.
     * Returns null for a null or empty list.
     */
    public PreloadTaskConfig taskConfig(final List<PreloadTask> inTasks) {

        if (inTasks == null || inTasks.size() < 1) {
            return null;
        }

        long maxSize = MAX_PRELOAD_SIZE;
        long firstTaskSize = 0;
        int tasks = 0, preloadingOrReady = 0;
        for (PreloadTask task : inTasks) {
            if (task.type == 1) {
                if (++tasks == 1) {
                    firstTaskSize = task.media.getDownloadSize();
                }
                maxSize = Math.min(maxSize, task.media.getDownloadSize());
                if (task.state == 4 || task.state == 3) {
                    ++preloadingOrReady;
                }
            }
        }

        PreloadTaskConfig defaultCfg = taskConfigs.get(0);
        // With no preload tasks, the first tier is the default.
        if (tasks == 0) {
            return defaultCfg;
        }
        if (preloadingOrReady < tasks) {//not every preload task is in state 3 or 4
            // Returns the tier whose range, from its own size up to the next tier's size, holds
            // maxSize, or else the last tier. With tiers 819200 and 2097152, a maxSize of 1048576
            // picks the first, while a maxSize of 524288 matches no range and gets the last.
            for (int pos = 0; pos < taskConfigs.size(); pos++) {
                PreloadTaskConfig cfg = taskConfigs.get(pos);
                if (pos == taskConfigs.size() - 1) {   //last config
                    return cfg;
                }

                PreloadTaskConfig next = taskConfigs.get(pos + 1);
                if (maxSize >= cfg.size && maxSize < next.size) {
                    return cfg;
                }
            }
        }

        if (preloadingOrReady == tasks) { //every preload task is in state 3 or 4
            // Steps up to the first tier larger than both maxSize and firstTaskSize; for ready
            // tasks of 819200 bytes and tiers 819200 and 2097152 that gives 2097152.
            for (PreloadTaskConfig cfg : taskConfigs) {
                if (cfg.size > Math.max(maxSize, firstTaskSize)) {
                    return cfg;
                }
            }
        }

        // Reached when every preload task is ready and no tier exceeds their sizes, so the last
        // tier is used.
        TTVideoEngineLog.d(TAG, StringDecryptor.decrypt(""));
        return taskConfigs.get(taskConfigs.size() - 1);
    }
}
