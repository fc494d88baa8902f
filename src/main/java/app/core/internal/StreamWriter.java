/*
 * Writes a byte array to an output stream as a four-byte big-endian length followed by the bytes,
 * then closes the stream. Write failures are logged and reported through ErrorReporter4 using the
 * app context and config held by AppContainer, and never leave run.
 */
package app.core.internal;

import static app.listeners.StringDecryptor.decrypt;

import android.os.Parcelable;

import ads.webview.client.AppContainer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class StreamWriter implements Runnable {

    public final OutputStream stream;
    public final byte[] data;

    @Override
    public final void run() {
        Parcelable.Creator<PipedParcelable> creator = PipedParcelable.CREATOR;
        DataOutputStream out = null;
        try {
            // Length-prefixed payload
            out = new DataOutputStream(stream);
            // For a 3-byte array the stream receives 00 00 00 03 and then the three bytes, so a
            // reader can call readInt and then read exactly that many bytes.
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            Logger3.errorWithThrowable(decrypt(""), e);
            SdkInitializer services = AppContainer.INSTANCE.sdkInitializer;
            String message = decrypt("");
            ErrorReporter4.create(services.appContext, services.config).report(e, message);
        } finally {
            // Close the wrapper if it was created, otherwise the raw stream
            try {
                // Closing the DataOutputStream also flushes and closes the stream it wraps, so one
                // close covers both; any failure while closing is ignored.
                if (out != null) {
                    out.close();
                } else if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    public StreamWriter(OutputStream stream, byte[] data) {
        this.stream = stream;
        this.data = data;
    }
}
