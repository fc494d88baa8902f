/*
 * Compiles a plugin APK by running dex2oat in a separate process. Output goes first to a temporary
 * name in the plugin's dex output directory, then the output and a companion file are renamed to
 * the name getTargetFileName gives. Success is judged by checkFilesValid on the final path, not by
 * the exit status alone.
 */
package com.bytedance.pangle.dexopt;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.PluginPaths;

import java.io.File;

public final class DexOatOptimizer implements DexOptManager.OptimizeStrategy {

    @Override
    public final boolean optimize(String packageName, int versionCode) {
        String apkPath = PluginPaths.getApkPath(packageName, versionCode);
        ZeusLogger.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(String.valueOf(apkPath)));
        String outputDir = PluginPaths.getDexOutputDir(packageName, versionCode);
        StringBuilder builder = UiHelper.newBuilderWithString(outputDir);
        String separator = File.separator;
        // The temporary path is a fixed base name plus getOutputSuffix of the APK path, so the
        // compile never writes directly over the final file.
        String tempOutputPath = builder.append(separator).append(StringDecryptor.decrypt("")).append(Dex2oatUtils.getOutputSuffix(apkPath)).toString();
        String outputPath = UiHelper.newBuilderWithStrings(outputDir, separator).append(Dex2oatUtils.getTargetFileName(apkPath)).toString();
        if (tryDex2oat(apkPath, tempOutputPath)) {
            // Move the compiled output and its companion file to their final names.
            File tempFile = new File(tempOutputPath);
            if (tempFile.exists()) {
                // The return value of renameTo is ignored, so a failed rename shows up only as
                // checkFilesValid returning false.
                tempFile.renameTo(new File(outputPath));
            }
            // The companion file's name comes from replacing the SDK-dependent suffix (26 and
            // above versus below) in each path with another constant.
            String suffix = StringDecryptor.decrypt(Build.VERSION.SDK_INT >= 26 ? "" : "");
            File tempCompanionFile = new File(tempOutputPath.replace(suffix, StringDecryptor.decrypt("")));
            if (tempCompanionFile.exists()) {
                tempCompanionFile.renameTo(new File(outputPath.replace(suffix, StringDecryptor.decrypt(""))));
            }
            boolean valid = Dex2oatUtils.checkFilesValid(new String[]{outputPath});
            ZeusLogger.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(String.valueOf(valid)));
            return valid;
        }
        return false;
    }

    private static boolean tryDex2oat(@NonNull String dexPath, @NonNull String outputPath) {
        try {
            // MODE_TWO selects the second compile option in buildDex2oatCommand. Any exception,
            // including one thrown while building the command, counts as failure.
            return ProcessHelper.execCommand(Dex2oatUtils.buildDex2oatCommand(dexPath, outputPath, Dex2oatUtils.MODE_TWO));
        } catch (Exception ex) {
            return false;
        }
    }
}
