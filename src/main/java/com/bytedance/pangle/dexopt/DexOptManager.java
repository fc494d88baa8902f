/*
 * Runs pending plugin optimizations in the background of the main process. scheduleDexOpt records
 * progress through the reporter and returns early unless background dex2oat is enabled, at least
 * one method is available and this is the main process. It then sleeps the configured delay on a
 * worker and calls runPendingOptimizations. That method treats each preferences entry as a plugin
 * name mapped to a version code and picks a strategy from device capability. It removes the entry
 * and marks the plugin optimized only on success, so failed entries wait for the next run.
 */
package com.bytedance.pangle.dexopt;

import app.listeners.StringDecryptor;

import android.os.SystemClock;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.BackgroundExecutor;
import com.bytedance.pangle.runtime.ProcessUtils;
import com.bytedance.pangle.util.DeviceUtils;
import com.bytedance.pangle.util.PluginStatusManager;

import java.util.Map;

public final class DexOptManager {

    public static void scheduleDexOpt() {
        GlobalParam.getInstance().getReporter()
                .saveRecord(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (!GlobalParam.getInstance().isCloseBgDex2oat() && (DeviceUtils.canRunDex2oat() || DeviceUtils.canUsePackageManagerDexOpt() || DeviceUtils.canLoadDexDirectly())) {
            // This check comes after the first record, so other processes still record the call
            // but do no work.
            if (!ProcessUtils.isMainProcess(Zeus.getAppApplication())) {
                return;
            }

            GlobalParam.getInstance().getReporter()
                    .saveRecord(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    GlobalParam.getInstance().getReporter()
                            .saveRecord(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    // The sleep runs on the background thread, so the caller is not delayed.
                    // SystemClock.sleep takes milliseconds.
                    SystemClock.sleep((long)GlobalParam.getInstance().getDexOptDelayTime());
                    DexOptManager.runPendingOptimizations();
                }
            });
        }
    }

    /**
     * Synchronized on the class, so two runs in one process cannot work through the entries at the
     * same time.
     */
    public static synchronized void runPendingOptimizations() {
        Map<String, ?> pending = Dex2oatUtils.getPrefs(Zeus.getAppApplication()).getAll();
        if (pending.size() > 0) {
            for (Map.Entry entry : pending.entrySet()) {
                ZeusLogger.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (String)entry.getKey());
                OptimizeStrategy strategy;
                // The order of preference is package manager, then dex2oat, then direct loading.
                // The strategy is chosen again for each entry.
                if (DeviceUtils.canUsePackageManagerDexOpt()) {
                    strategy = new PackageManagerOptimizer();
                } else if (DeviceUtils.canRunDex2oat()) {
                    strategy = new DexOatOptimizer();
                } else if (DeviceUtils.canLoadDexDirectly()) {
                    strategy = new DexLoadOptimizer();
                } else {
                    // When no method is available, this fallback reports success, so the entry is
                    // cleared and marked optimized without any work being done.
                    strategy = new OptimizeStrategy() {
                        @Override
                        public final boolean optimize(String packageName, int versionCode) {
                            return true;
                        }
                    };
                }

                // Values are cast to Integer, so an entry stored with another type throws
                // ClassCastException and ends the whole loop.
                boolean optimized = strategy.optimize((String)entry.getKey(), (Integer)entry.getValue());
                if (optimized) {
                    // The entry is removed, with an asynchronous apply, before the plugin status
                    // is marked optimized.
                    Dex2oatUtils.getPrefs(Zeus.getAppApplication()).edit().remove((String)entry.getKey()).apply();
                    ZeusLogger.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (String)entry.getKey());
                    PluginStatusManager.getInstance().setDexOptimized((String)entry.getKey(), ((Integer)entry.getValue()).intValue(), true);
                    ZeusLogger.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (String)entry.getKey());
                } else {
                    // A failed entry stays in preferences and is tried again on the next run.
                    ZeusLogger.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (String)entry.getKey());
                }
            }
        }

    }

    /**
     * Takes a plugin package name and version code. A true result makes DexOptManager clear the
     * pending entry and mark the plugin optimized.
     */
    public interface OptimizeStrategy {
        boolean optimize(String packageName, int versionCode);
    }
}
