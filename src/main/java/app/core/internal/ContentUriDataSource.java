/*
 * Reads bytes from a content-resolver URI as a data source used in the order open, read, close.
 * open resolves an asset file descriptor, skips to the requested position and works out how many
 * bytes remain, where -1 means unknown. read counts that number down and reports progress. close
 * releases the stream and descriptor and reports completion only when open had finished. Errors
 * surface as DataSourceException: 2008 for the position checks, 2005 when the file is not found,
 * 2000 for other I/O errors.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentUriDataSource extends AbstractNotifier {
    public final ContentResolver resolver;

    @Nullable
    public Uri uri;

    @Nullable
    public AssetFileDescriptor descriptor;

    @Nullable
    public FileInputStream stream;

    /**
     * -1 means the length is unknown, so reads are bounded only by the stream; 0 makes read report
     * end of input.
     */
    public long bytesRemaining;

    /**
     * Set only at the end of a successful open, so close reports completion at most once per open.
     */
    public boolean opened;

    public ContentUriDataSource(Context context) {
        super(false);
        this.resolver = context.getContentResolver();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                // The scheme is normalized before the comparison below, so letter case in the
                // scheme does not change the branch taken.
                uri = dataSpec.uri.normalizeScheme();
                notifyChanged(dataSpec);
                // One scheme is opened as a typed asset with an extras flag; every other URI uses
                // the plain descriptor call.
                if (StringDecryptor
                        .decrypt("")
                        .equals(uri.getScheme())) {
                    Bundle extras = new Bundle();
                    extras.putBoolean(StringDecryptor.decrypt(""), true);
                    descriptor = resolver
                            .openTypedAssetFileDescriptor(
                                    uri,
                                    StringDecryptor.decrypt(""),
                                    extras);
                } else {
                    descriptor = resolver
                            .openAssetFileDescriptor(uri,
                                    StringDecryptor.decrypt(""));
                }
                if (descriptor == null) {
                    throw new IOException(
                            StringDecryptor
                                    .decrypt("")
                                    + uri);
                }
                // getLength returns -1 when the length is unknown; then the position can't be
                // checked up front.
                long declaredLength = descriptor.getLength();
                stream = new FileInputStream(descriptor.getFileDescriptor());
                if (declaredLength != -1 && dataSpec.position > declaredLength) {
                    throw new DataSourceException(null, 2008);
                }
                long startOffset = descriptor.getStartOffset();
                // The descriptor may start at startOffset inside a larger file, so the skip covers
                // offset plus position and the offset is then subtracted. E.g. offset 50 and
                // position 200: skip(250) returns 250, giving 200, which matches.
                long skipped = stream.skip(startOffset + dataSpec.position) - startOffset;
                if (skipped != dataSpec.position) {
                    // Skipped to wrong position.
                    throw new DataSourceException(null, 2008);
                }
                // With an unknown length the remainder comes from the file channel. A channel size
                // of 0 is treated as unbounded (-1).
                if (declaredLength == -1) {
                    FileChannel channel = stream.getChannel();
                    long channelSize = channel.size();
                    if (channelSize == 0) {
                        bytesRemaining = -1;
                    } else {
                        bytesRemaining = channelSize - channel.position();
                        if (bytesRemaining < 0) {
                            throw new DataSourceException(null, 2008);
                        }
                    }
                } else {
                    // E.g. 1000 bytes declared and 200 skipped leaves 800.
                    bytesRemaining = declaredLength - skipped;
                    if (bytesRemaining < 0) {
                        throw new DataSourceException(null, 2008);
                    }
                }
            } catch (DataSourceException e) {
                throw e;
            } catch (IOException e2) {
                throw new DataSourceException(e2,
                        (e2 instanceof FileNotFoundException) ? 2005 : 2000);
            }
            // A requested length caps the remainder: 800 left with length 300 gives 300. An
            // unknown remainder takes the requested length as is.
            long expectedLength = dataSpec.length;
            if (expectedLength != -1) {
                bytesRemaining = bytesRemaining != -1 ? Math.min(bytesRemaining, expectedLength) : expectedLength;
            }

            opened = true;

            notifyStart(dataSpec);
            long l4 = dataSpec.length;
            // Returns the requested length when one is given, otherwise the computed remainder,
            // which can be -1.
            return l4 != -1 ? l4 : bytesRemaining;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    /**
     * The uri is cleared first. Stream and descriptor are then closed in nested finally blocks, so
     * both references are dropped and the descriptor is closed even if closing the stream throws.
     * If both closes fail, the descriptor's exception is the one that escapes.
     */
    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            this.stream = null;
            try {
                try {
                    if (this.descriptor != null) {
                        this.descriptor.close();
                    }
                } finally {
                    this.descriptor = null;
                    if (this.opened) {
                        this.opened = false;
                        notifyComplete();
                    }
                }
            } catch (IOException e2) {
                throw new DataSourceException(e2, 2000);
            }
        }
    }

    /**
     * A zero-length request returns 0 before the end check, and a remainder of 0 returns -1. Each
     * read is capped by the remainder, so 100 left with 4096 asked reads at most 100. An unknown
     * remainder (-1) is never decremented.
     */
    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws DataSourceException {
        if (readLength == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            int bytesToRead = this.bytesRemaining != -1 ? (int) Math.min(this.bytesRemaining, readLength) : readLength;
            int bufferSize = Constants5.bufferSize;
            int bytesRead = this.stream.read(buffer, offset, bytesToRead);
            if (bytesRead == -1) {
                return -1;
            }
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= bytesRead;
            }
            notifyProgress(bytesRead);
            return bytesRead;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
