/*
 * Runs an external command and reports whether it exited with status zero. The process's error and
 * standard output streams are each read on a background task that logs every line, while the
 * calling thread blocks in waitFor. A nonzero exit is reported together with the full command
 * line.
 */
package com.bytedance.pangle.dexopt;

import app.listeners.StringDecryptor;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.BackgroundExecutor;
import com.bytedance.pangle.util.IoUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public final class ProcessHelper {

    public static boolean execCommand(String[] command) {
        // An empty array returns false without starting a process, and a null array throws
        // NullPointerException.
        if (command.length <= 0) {
            return false;
        } else {
            String tag = StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("");

            try {
                Process process = Runtime.getRuntime().exec(command);
                InputStream errorStream = process.getErrorStream();
                InputStream inputStream = process.getInputStream();
                logStream(errorStream);
                logStream(inputStream);
                // waitFor blocks the caller until the child exits, with no timeout.
                int exitCode = process.waitFor();
                if (exitCode != 0) {
                    ZeusLogger.errReport(tag, message + Arrays.toString(command));
                    return false;
                } else {
                    return true;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }

    // Drains the stream on a background thread so the process cannot block on a full pipe.
    private static void logStream(final InputStream stream) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                // Uses the platform default charset. The loop ends when readLine returns null at
                // end of stream. A read error is reported instead, and finally closes the reader
                // in both cases.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

                try {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            return;
                        }
                        ZeusLogger.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + line);
                    }
                } catch (IOException ex) {
                    ZeusLogger.errReport(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + ex);
                } finally {
                    IoUtils.closeQuietly(reader);
                }

            }
        });
    }
}
