/*
 * Produces a StringBundlePutter holding either a Base64 string of a serialized keyset message or
 * null. The string is built only when the flag read from ParcelHolder is true and a decrypted
 * value equals the key derived from the factory's ad request. The keyset is loaded from a
 * Base64-decoded decrypted value and written through a buffered writer into a chunked buffer. The
 * buffer's content is then encoded and the buffer reset. Load or write failures are logged and
 * reported, and encoding still runs on whatever the buffer holds.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;
import util.parcel.ParcelUtils;

import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

public final class KeysetCallable implements Callable {
    public final KeyTaskFactory factory;

    public KeysetCallable(KeyTaskFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object call() {
        KeyTaskFactory taskFactory = this.factory;
        Objects.requireNonNull(taskFactory);

        PrefValue prefValue = Flags3.FLAG_KEY;

        // check flag value
        boolean flag = (Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue);

        String str2 = null;
        if (flag) {

            AdRequestParcel adRequestParcel = taskFactory.adapter.request;
            String decrypted = StringDecryptor.decrypt("");

            if (decrypted.equals(ParcelUtils.toKey(adRequestParcel))) {
                ByteString emptyBytes = ByteString.EMPTY;
                ChunkedByteBuffer byteBuffer = new ChunkedByteBuffer();
                try {
                    String str4 = StringDecryptor.decrypt("");
                    GeneratedMessage message = KeysetLoader.load(Preconditions.requireNonEmpty(Codecs.base64Codec.decode(str4))).message;
                    try {
                        Objects.requireNonNull(message);
                        int serializedSize = message.getSerializedSize();
                        Logger logger = WireOutputStream.logger;
                        // The writer's buffer is capped at 4096 bytes: a 10000-byte message gets a
                        // 4096-byte buffer, a 100-byte message a 100-byte one.
                        int min = Math.min(serializedSize, 4096);
                        BufferedProtoWriter writer = new BufferedProtoWriter(byteBuffer, min);
                        message.writeTo(writer);
                        int i4 = writer.position;
                        // Bytes left in the writer after writeTo would otherwise never reach
                        // byteBuffer.
                        if (i4 > 0) {
                            writer.flushBuffer();
                        }
                    } finally {
                        // Closing runs even when writing throws, before the catch below logs and
                        // reports the error.
                        byteBuffer.close();
                    }
                } catch (GeneralSecurityException | IOException e8) {
                    DebugLog.logVerbose(StringDecryptor.decrypt("").concat(e8.toString()));

                    String str7 = StringDecryptor.decrypt("");
                    SdkInitializer initializer = AppContainer.INSTANCE.initializer;
                    ErrorReporter4.forContext(initializer.appContext, initializer.config).report(e8, str7);
                }
                // Flags 11 are NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8), giving a single-line,
                // unpadded, URL-safe string. After a caught failure this still encodes whatever
                // the buffer holds.
                str2 = Base64.encodeToString(byteBuffer.build().toByteArray(), 11);
                // reset the buffer after its content has been encoded
                synchronized (byteBuffer) {
                    byteBuffer.chunks.clear();
                    byteBuffer.flushedCount = 0;
                    byteBuffer.count = 0;
                }
            }
        }
        return new StringBundlePutter(str2);
    }
}
