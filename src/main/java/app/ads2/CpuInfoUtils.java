/*
 * Reads processor details from the file system and caches them in static strings. readCpuFreq
 * parses the first line of one file, getMaxCpuFreq runs an external command for every core that
 * getCoreCount reports and keeps the largest reading, and getCoreCount counts directory entries
 * whose names match a pattern.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class CpuInfoUtils {

    public static String cachedMaxFreq = "";
    public static String cachedCpuName = "";
    public static String minCpuFreq = "";

    public static String readCpuFreq() {
        String result = StringDecryptor.decrypt("");
        try {
            FileReader fr = new FileReader(StringDecryptor.decrypt(""));
            BufferedReader br = new BufferedReader(fr);
            result = br.readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The value is returned only when Float.parseFloat accepts it, whether it came from the
        // file or from the starting value; anything else yields the fallback below.
        try {
            Float.parseFloat(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecryptor.decrypt("");
        }
    }

    public static String getMaxCpuFreq() {
        // Once a scan has stored a result, later calls return it without rerunning the commands.
        if (AppUtils.isNotEmpty(cachedMaxFreq)) {
            return cachedMaxFreq;
        }
        Integer result = 0;
        // getCoreCount is called again on every loop test, so the directory is listed once per
        // iteration.
        for (int i = 0; i < getCoreCount(); i++) {
            String cpuPath = String.format(StringDecryptor.decrypt(""), Integer.valueOf(i));
            File cpuFile = new File(cpuPath, StringDecryptor.decrypt(""));
            if (cpuFile.exists()) {
                try {
                    String[] cmd = {StringDecryptor.decrypt(""), cpuFile.getPath()};
                    Process process = new ProcessBuilder(cmd).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line = reader.readLine();
                    // Keeps the largest integer printed so far, skipping empty or null lines;
                    // readings of 1800000 and then 2400000 leave 2400000.
                    if (!TextUtils.isEmpty(line) && Integer.parseInt(line) > result.intValue()) {
                        result = Integer.parseInt(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    result = null;
                }
            }
        }
        cachedMaxFreq = "" + result;
        return "" + result;
    }

    public static int getCoreCount() {
        try {
            class CpuCoreFilter implements FileFilter {
                @Override
                public boolean accept(File pathname) {
                    String path = pathname.getName();
                    if (Pattern.matches(StringDecryptor.decrypt(""), path)) {
                        return true;
                    }
                    return false;
                }
            }
            File cpuDir = new File(StringDecryptor.decrypt(""));
            File[] files = cpuDir.listFiles(new CpuCoreFilter());
            return files.length;
        } catch (Exception e) {
            // Any failure, such as listFiles returning null and the length read then throwing,
            // counts as a single core.
            return 1;
        }
    }
}
