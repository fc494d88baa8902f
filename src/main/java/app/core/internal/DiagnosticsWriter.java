/*
 * Collects diagnostic data in a shared config builder and emits it in one of two ways: it appends
 * a formatted line to a file on external storage, or it queues a serialized upload on the
 * transport's executor. Whether anything happens is fixed at construction from
 * DIAGNOSTICS_ENABLED. The file-or-remote choice is read from DIAGNOSTICS_TO_FILE on every report.
 * dispatch lets a listener fill the builder, and report later serializes whatever it holds. Every
 * public method synchronizes on the writer, so builder access is serialized and the nested calls
 * made from report re-enter the same monitor.
 */
package app.core.internal;

import android.os.Environment;
import android.util.Base64;

import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class DiagnosticsWriter {

    public final boolean enabled;

    public final AdsInitializer transport;

    public final ConfigBuilder builder = RequestConfig.newBuilder();

    public DiagnosticsWriter(AdsInitializer transport) {
        this.transport = transport;
        this.enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DIAGNOSTICS_ENABLED);
    }

    /**
     * Creates a writer with diagnostics off, so dispatch and report do nothing.
     */
    public DiagnosticsWriter() {
        this.enabled = false;
        this.transport = new AdsInitializer();
    }

    public final synchronized void dispatch(EventListener6 logger) {
        if (enabled) {
            try {
                logger.onEvent(builder);
            } catch (NullPointerException e) {
                ErrorReporter4.forContext(
                        AppContainer.INSTANCE.sdkInitializer.appContext,
                        AppContainer.INSTANCE.sdkInitializer.config
                ).report(e, StringDecryptor.decrypt(""));
            }
        }
    }

    public final synchronized void report(int code) {
        if (enabled) {
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                    Flags3.DIAGNOSTICS_TO_FILE
            )) {
                writeToFile(code);
            } else {
                sendRemote(code);
            }

        }
    }

    public final synchronized String buildMessage(int code) {
        RequestConfig requestConfig = (RequestConfig) builder.message;
        Object[] params = {
            requestConfig.getName(),
            AppContainer.INSTANCE.timeSource.wallTimeMillis(),
            code - 1,
            Base64.encodeToString(
                    ((RequestConfig) builder.build()).toByteArray(),
                    3
            )
        };

        return String.format(
                StringDecryptor.decrypt(""),
                params
        );
    }

    public final synchronized void sendRemote(int code) {
        builder.copyOnWrite();
        RequestConfig.clearItems(
                (RequestConfig) builder.message
        );
        List entries = BrowserUtils.getConfiguredIds();
        builder.copyOnWrite();
        RequestConfig.addAllItems(
                (RequestConfig) builder.message,
                entries
        );
        byte[] payload = ((RequestConfig) builder.build()).toByteArray();
        AdsInitializer transport = this.transport;
        OutputState action = new OutputState(transport, payload);
        // The position is the code shifted down by one: report(5) stores and later logs 4.
        int position = action.position = code - 1;
        // The upload is queued while holding the state's own lock.
        synchronized (action) {
            transport.executor.execute(new ReleaseTask(action));
        }

        String debugMsg = StringDecryptor.decrypt("");
        String codeStr = Integer.toString(position, 10);
        DebugLog.logVerbose(debugMsg.concat(codeStr));
    }

    public final synchronized void writeToFile(int code) {
        // With no external storage directory, the report is dropped silently.
        File extDir = Environment.getExternalStorageDirectory();
        if (extDir == null) {
            return;
        }

        String fileName = StringDecryptor.decrypt("");
        File diagFile = new File(extDir, fileName);

        try {
            // The file is opened in append mode, so each report adds to it rather than replacing
            // it; a failure to open is logged and the report is dropped.
            FileOutputStream fos = new FileOutputStream(diagFile, true);

            try {
                String message = buildMessage(code);
                fos.write(message.getBytes());
            } catch (IOException e) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            } finally {
                // The close runs even when writing fails, and a close failure is logged
                // separately.
                try {
                    fos.close();
                } catch (IOException e) {
                    DebugLog.logVerbose(StringDecryptor.decrypt(""));
                }
            }

        } catch (FileNotFoundException e) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
        }
    }
}
