/*
 * Optimizes a plugin by loading each of its dex files through DexFile.loadDex, with an output path
 * in the plugin's dex output directory, so the runtime produces the optimized file. The resolved
 * path string is split into separate paths and processed in order, and the first failure stops the
 * loop. The elapsed time and outcome are logged before returning.
 */
package com.bytedance.pangle.dexopt;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.PluginPaths;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;

public final class DexLoadOptimizer implements DexOptManager.OptimizeStrategy {

    @Override
    public final boolean optimize(String packageName, int versionCode) {
        String dexPaths = DexPathResolver.resolve(packageName, versionCode);
        String outputDir = PluginPaths.getDexOutputDir(packageName, versionCode);
        String[] paths = dexPaths.split(StringDecryptor.decrypt(""));
        ZeusLogger.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + dexPaths);
        long startTime = System.currentTimeMillis();
        // If the split yields no paths, the loop never runs and the method reports false.
        boolean loaded = false;
        String[] pathsToLoad = paths;
        int count = paths.length;

        for(int index = 0; index < count; ++index) {
            String dexPath = pathsToLoad[index];
            String outputPath = UiHelper.newBuilderWithString(outputDir).append(File.separator).append(Dex2oatUtils.getTargetFileName(dexPath)).toString();
            // loaded holds the latest result, so true is returned only when every path loaded.
            loaded = tryLoadDex(dexPath, outputPath);
            if (!loaded) {
                break;
            }

            ZeusLogger.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }

        ZeusLogger.d(StringDecryptor.decrypt(""), new StringBuilder(StringDecryptor.decrypt("")).append(System.currentTimeMillis() - startTime).append(StringDecryptor.decrypt("")).append(loaded).toString());
        return loaded;
    }

    private static boolean tryLoadDex(@NonNull String dexPath, @NonNull String outputPath) {
        try {
            // Flags 0 request default loading. Only IOException is mapped to false; other
            // exceptions propagate to the caller.
            DexFile.loadDex(dexPath, outputPath, 0);
            return true;
        } catch (IOException ex) {
            return false;
        }
    }
}
