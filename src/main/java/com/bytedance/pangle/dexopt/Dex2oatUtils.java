/*
 * Builds dex2oat command lines and derives the compiled-output file names that the optimizer
 * strategies in this package write and check. getTargetFileName and getOutputSuffix pick a suffix
 * by SDK level (26 and above versus below) and by the input's extension. checkFilesExist and
 * checkFilesValid look for the results on disk, and execDex2oat passes a command from
 * buildDex2oatCommand to ProcessHelper. getPrefs opens the preferences store whose entries
 * DexOptManager treats as pending work, and getCurrentProcessName supplies the process name used
 * in the command and by PackageManagerOptimizer.
 */
package com.bytedance.pangle.dexopt;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.DeviceUtils;
import com.bytedance.pangle.util.MethodUtils;

import java.io.File;
import java.util.ArrayList;

public final class Dex2oatUtils {
    /**
     * MODE_ONE and MODE_TWO select which compile option buildDex2oatCommand adds. They are
     * assigned 1 and 2 in the static initializer rather than declared final, so changing either
     * one changes the comparisons there.
     */
    public static int MODE_ONE;
    public static int MODE_TWO;

    /**
     * Returns true only when every name, mapped through getTargetFileName, names an existing file
     * in directory. An empty fileNames array yields true.
     */
    public static boolean checkFilesExist(String directory, String... fileNames) {
        int count = fileNames.length;

        for(int index = 0; index < count; ++index) {
            String fileName = fileNames[index];
            String path = UiHelper.newBuilderWithString(directory).append(File.separator).append(getTargetFileName(fileName)).toString();
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }
        }

        return true;
    }

    // Only the first path is checked.
    public static boolean checkFilesValid(String... paths) {
        // The loop bound is fixed at zero, so paths must hold at least one element or an
        // ArrayIndexOutOfBoundsException is thrown.
        for(int index = 0; index <= 0; ++index) {
            String path = paths[index];
            File file = new File(path);
            // A file counts only if it exists and OatChecker accepts it. Either failure returns
            // false at once.
            if (!file.exists() || !OatChecker.isValid(file)) {
                return false;
            }
        }

        return true;
    }

    public static boolean execDex2oat(String dexPath, String outputPath) {
        // Uses MODE_ONE, whereas DexOatOptimizer builds its command with MODE_TWO.
        return ProcessHelper.execCommand(buildDex2oatCommand(dexPath, outputPath, MODE_ONE));
    }

    public static String getTargetFileName(String path) {
        // Keeps the text after the last match of the first constant, then takes the extension from
        // the last match of the second constant. If the second constant is absent, lastIndexOf
        // gives -1 and substring throws StringIndexOutOfBoundsException.
        String fileName = path.substring(path.lastIndexOf(StringDecryptor.decrypt("")) + 1);
        String extension = fileName.substring(fileName.lastIndexOf(StringDecryptor.decrypt("")));
        String suffix;
        if (Build.VERSION.SDK_INT >= 26) {
            suffix = StringDecryptor.decrypt("");
        } else {
            suffix = StringDecryptor.decrypt("");
        }

        // There are three cases. An extension equal to the first constant leaves the name
        // unchanged, one equal to either of the other two is replaced by the SDK-dependent suffix,
        // and any other extension gets the suffix appended.
        if (!StringDecryptor.decrypt("").equals(extension)) {
            if (!StringDecryptor.decrypt("").equals(extension) && !StringDecryptor.decrypt("").equals(extension)) {
                fileName = UiHelper.concat(fileName, suffix);
            } else {
                // String.replace swaps every occurrence of the extension text in the name, not
                // only the trailing one.
                fileName = fileName.replace(extension, suffix);
            }
        }

        return fileName;
    }

    public static String[] buildDex2oatCommand(String dexPath, String outputPath, int mode) {
        ArrayList command = new ArrayList();
        command.add(StringDecryptor.decrypt(""));
        // From SDK 24, four extra arguments are inserted before the process-name argument, so the
        // argument order differs by platform level.
        if (Build.VERSION.SDK_INT >= 24) {
            command.add(StringDecryptor.decrypt(""));
            command.add(StringDecryptor.decrypt(""));
            command.add(StringDecryptor.decrypt(""));
            command.add(StringDecryptor.decrypt(""));
        }

        command.add(StringDecryptor.decrypt("") + getCurrentProcessName());
        String option;
        // A mode other than MODE_ONE or MODE_TWO adds no compile option at all.
        if (mode == MODE_ONE) {
            if (DeviceUtils.useAlternativeDex2oatOption()) {
                option = "";
            } else {
                option = "";
            }

            command.add(StringDecryptor.decrypt(option));
        } else if (mode == MODE_TWO) {
            option = "";
            command.add(StringDecryptor.decrypt(option));
        }

        // The input and output are each passed as a prefix constant joined to the path, after all
        // options.
        command.add(StringDecryptor.decrypt("") + dexPath);
        command.add(StringDecryptor.decrypt("") + outputPath);
        // Sizing the array to the list lets toArray fill it in place instead of allocating a new
        // one.
        String[] result = new String[command.size()];
        return (String[])command.toArray(result);
    }

    public static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Going through the application context gives the same
        // store whichever context the caller passes.
        return context.getApplicationContext().getSharedPreferences(StringDecryptor.decrypt(""), 0);
    }

    /**
     * Unlike getTargetFileName, this works on the whole path. It returns the extension itself when
     * that matches the first constant, the bare suffix when it matches either other constant, and
     * otherwise the full path with the suffix appended.
     */
    public static String getOutputSuffix(String path) {
        String extension = path.substring(path.lastIndexOf(StringDecryptor.decrypt("")));
        String suffix;
        if (Build.VERSION.SDK_INT >= 26) {
            suffix = StringDecryptor.decrypt("");
        } else {
            suffix = StringDecryptor.decrypt("");
        }

        if (StringDecryptor.decrypt("").equals(extension)) {
            return extension;
        } else {
            return !StringDecryptor.decrypt("").equals(extension) && !StringDecryptor.decrypt("").equals(extension) ? UiHelper.concat(path, suffix) : suffix;
        }
    }

    /**
     * Loads a class by name and invokes a no-argument static method on it reflectively. Any
     * failure prints the trace and returns null, which callers must handle:
     * PackageManagerOptimizer checks for it, while buildDex2oatCommand would append it as the text
     * "null".
     */
    public static String getCurrentProcessName() {
        String result = null;

        try {
            Class targetClass = Class.forName(StringDecryptor.decrypt(""));
            result = (String)MethodUtils.invokeStaticMethod(targetClass, StringDecryptor.decrypt(""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    static {
        MODE_ONE = 1;
        MODE_TWO = 2;
    }
}
