/*
 * Serves bytes decoded from a URI's scheme-specific part out of an in-memory array. open checks
 * the scheme and splits the part into a header and a payload. It decodes the payload as Base64 or
 * as URL-encoded text depending on the header, then sets a read window from the DataSpec's
 * position and length. read copies from that window, and close drops the buffer. Calls to the
 * AbstractNotifier methods report the transfer's start, progress and completion.
 */
package app.core.internal;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class DataUriSource extends AbstractNotifier {
    @Nullable
    public byte[] data;
    @Nullable
    public DataSpec dataSpec;
    public int bytesRemaining;
    public int readPosition;

    public DataUriSource() {
        super(false);
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException, ParserException, UnsupportedEncodingException {
        notifyChanged(dataSpec);
        this.dataSpec = dataSpec;
        // normalizeScheme lowercases the scheme, so the check below ignores its case.
        Uri normalizeScheme = dataSpec.uri.normalizeScheme();
        String scheme = normalizeScheme.getScheme();
        boolean schemeMatches = StringDecryptor.decrypt("").equals(scheme);
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
        sb.append(scheme);
        // Fails unless the scheme is the expected one; the message appends the scheme that was
        // found.
        Preconditions.checkState(schemeMatches, sb.toString());
        String schemeSpecificPart = normalizeScheme.getSchemeSpecificPart();
        int mimetypeIndex = Constants5.VALUE;
        // A limit of -1 keeps trailing empty strings, so a part ending in the separator still
        // splits in two, with an empty payload; any count other than two is rejected below.
        String[] split = schemeSpecificPart.split(StringDecryptor.decrypt(""), -1);
        if (split.length != 2) {
            StringBuilder sb2 = new StringBuilder(StringDecryptor.decrypt(""));
            sb2.append(normalizeScheme);
            throw new ParserException(sb2.toString(), null, true, 0);
        }
        String str = split[1];
        // A header containing the marker means the payload is Base64; a decode failure becomes a
        // ParserException that carries the payload text.
        if (split[0].contains(StringDecryptor.decrypt(""))) {
            try {
                this.data = Base64.decode(str, 0);
            } catch (IllegalArgumentException e) {
                StringBuilder sb3 = new StringBuilder(StringDecryptor.decrypt(""));
                sb3.append(str);
                throw new ParserException(sb3.toString(), e, true, 0);
            }
        } else {
            // Non-Base64 payloads are percent-decoded into a String, then re-encoded into bytes
            // with a second charset.
            this.data = URLDecoder.decode(str, Charsets.CHARSET_1.name()).getBytes(Charsets.CHARSET_3);
        }
        long position = dataSpec.position;
        byte[] decoded = this.data;
        // Example: 10 decoded bytes, position 4 and length -1 give readPosition 4 and
        // bytesRemaining 6; a length of 3 caps bytesRemaining at 3. A position past the end clears
        // data and fails with code 2008.
        if (position <= decoded.length) {
            this.readPosition = (int) position;
            this.bytesRemaining = decoded.length - this.readPosition;
            long length = dataSpec.length;
            if (length != -1) {
                this.bytesRemaining = (int) Math.min(this.bytesRemaining, length);
            }
            notifyStart(dataSpec);
            long specLength = dataSpec.length;
            // Returns the DataSpec's own length when one is given, otherwise the number of bytes
            // left in the window.
            return specLength != -1 ? specLength : (long) this.bytesRemaining;
        }
        this.data = null;
        throw new DataSourceException(2008);
    }

    @Override
    @Nullable
    public final Uri getUri() {
        DataSpec dataSpec2 = this.dataSpec;
        return dataSpec2 != null ? dataSpec2.uri : null;
    }

    @Override
    public final int read(byte[] array, int offset, int length) {
        // A zero-length request returns 0 even at the end of the data; -1 is returned only when
        // the window is used up.
        if (length == 0) {
            return 0;
        }
        int remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        // Copies no more than is left. Example: with 6 bytes remaining, a request for 4 copies 4
        // and leaves 2; the next request for 4 copies 2.
        int min = Math.min(length, remaining);
        byte[] source = this.data;
        int mimetypeIndex = Constants5.VALUE;
        System.arraycopy(source, this.readPosition, array, offset, min);
        this.readPosition += min;
        this.bytesRemaining -= min;
        notifyProgress(min);
        return min;
    }

    @Override
    public final void close() {
        // Completion is reported only while a buffer is held. A second close, or a close after
        // open failed and cleared data, sends no further notification.
        if (this.data != null) {
            this.data = null;
            notifyComplete();
        }
        this.dataSpec = null;
    }
}
