/*
 * Streams the bytes of an Android raw resource named by a Uri through open, read and close,
 * reporting progress to listeners via superclass notify calls. open resolves the Uri to a resource
 * id, taking either a numeric id from the last path segment or a name looked up in this app's or
 * another package's resources. It then opens the resource as an AssetFileDescriptor, seeks to the
 * requested position and computes bytesRemaining. read counts that value down, with -1 meaning
 * unknown length, and close releases stream and descriptor. read needs a prior successful open,
 * because the stream is only created there.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class RawResourceDataSource extends AbstractNotifier {
    /**
     * Descriptor opened by open and owned here until close releases it.
     */
    @Nullable
    public AssetFileDescriptor assetFileDescriptor;
    public final Context context;
    /**
     * Bytes still allowed to be read: -1 means unknown, so reading runs to end of stream, and 0
     * makes read return -1.
     */
    public long bytesRemaining;
    @Nullable
    public InputStream inputStream;
    @Nullable
    public DataSpec dataSpec;
    /**
     * Set only once open fully succeeds, so close sends completion only for a started source.
     */
    public boolean opened;

    public RawResourceDataSource(Context context) {
        super(false);
        this.context = context.getApplicationContext();
    }

    @Override
    @Nullable
    public Uri getUri() {
        DataSpec dataSpec = this.dataSpec;
        if (dataSpec != null) {
            return dataSpec.uri;
        }
        return null;
    }

    @Override
    public long open(DataSpec dataSpec) throws BridgeException {
        try {
            // The spec is stored and listeners notified before resolution, so getUri reports the
            // Uri even if open later throws.
            this.dataSpec = dataSpec;
            notifyChanged(dataSpec);
            Context context = this.context;
            Uri uri = dataSpec.uri.normalizeScheme();
            String scheme = uri.getScheme();
            Resources resources;
            int resourceId;
            // The numeric-id branch is taken when the first scheme matches, or when the second
            // scheme matches with exactly one path segment that fits the pattern. Any other Uri
            // must use the third scheme, or open fails with code 1004.
            if (!TextUtils.equals(StringDecryptor.decrypt(""), scheme) && (!TextUtils.equals(StringDecryptor.decrypt(""), uri.getScheme()) || uri.getPathSegments().size() != 1 || !Objects.requireNonNull(uri.getLastPathSegment()).matches(StringDecryptor.decrypt("")))) {
                if (!TextUtils.equals(StringDecryptor.decrypt(""), uri.getScheme())) {
                    throw new BridgeException(UiHelper.appendAll("", new StringBuilder(), uri.getScheme(), ""), null, 1004);
                }
                String path = uri.getPath();
                Objects.requireNonNull(path);
                // When the path starts with the decrypted prefix, exactly one leading character is
                // dropped before the path is joined to the host as a resource name.
                if (path.startsWith(StringDecryptor.decrypt(""))) {
                    path = path.substring(1);
                }

                // An empty host means this app's own package and its own resources. Another
                // package name loads that package's resources and fails with 2005 if the package
                // manager cannot find it.
                String host = TextUtils.isEmpty(uri.getHost()) ? context.getPackageName() : uri.getHost();
                if (host.equals(context.getPackageName())) {
                    resources = context.getResources();
                } else {
                    try {
                        resources = context.getPackageManager().getResourcesForApplication(host);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new BridgeException(StringDecryptor.decrypt(""), e, 2005);
                    }
                }
                resourceId = resources.getIdentifier(UiHelper.appendWithSuffix("", UiHelper.newBuilderFrom(host), path), StringDecryptor.decrypt(""), null);
                // getIdentifier returns 0 when no resource of that name and type exists, which
                // becomes code 2005.
                if (resourceId == 0) {
                    throw new BridgeException(StringDecryptor.decrypt(""), null, 2005);
                }
            } else {
                resources = context.getResources();
                String lastPathSegment = uri.getLastPathSegment();
                Objects.requireNonNull(lastPathSegment);
                try {
                    // A non-numeric last segment fails with 1004 instead of letting
                    // NumberFormatException escape.
                    resourceId = Integer.parseInt(lastPathSegment);
                } catch (NumberFormatException e) {
                    throw new BridgeException(StringDecryptor.decrypt(""), null, 1004);
                }
            }

            AssetFileDescriptor assetFileDescriptor;
            try {
                assetFileDescriptor = resources.openRawResourceFd(resourceId);
            } catch (Resources.NotFoundException e) {
                throw new BridgeException(null, e, 2005);
            }

            // A null descriptor is reported as 2000 with the Uri appended to the message.
            if (assetFileDescriptor == null) {
                throw new BridgeException(StringDecryptor.decrypt("").concat(String.valueOf(uri)), null, 2000);
            }
            this.assetFileDescriptor = assetFileDescriptor;

            // getLength gives -1 for unknown length, which routes the remaining-byte count to the
            // file channel below.
            long length = assetFileDescriptor.getLength();
            FileInputStream fileInputStream = new FileInputStream(this.assetFileDescriptor.getFileDescriptor());
            this.inputStream = fileInputStream;

            try {
                // A position past a known length fails with 2008 before any skipping.
                if (length != -1 && dataSpec.position > length) {
                    throw new BridgeException(null, null, 2008);
                }
                long startOffset = this.assetFileDescriptor.getStartOffset();
                // The stream covers the whole underlying file, so the resource start offset is
                // added to the skip and subtracted after. Example: offset 1000 and position 200
                // skip 1200, skipped becomes 200 and matches; any shortfall fails with 2008.
                long skip = fileInputStream.skip(dataSpec.position + startOffset);
                long skipped = skip - startOffset;
                if (skipped == dataSpec.position) {
                    if (length == -1) {
                        // With unknown length, remaining bytes are channel size minus current
                        // position, and a zero-size channel leaves the count at -1.
                        FileChannel channel = fileInputStream.getChannel();
                        if (channel.size() == 0) {
                            this.bytesRemaining = -1L;
                        } else {
                            this.bytesRemaining = channel.size() - channel.position();
                            if (this.bytesRemaining < 0) {
                                throw new BridgeException(null, null, 2008);
                            }
                        }
                    } else {
                        // Known length: for example, length 500 with 200 skipped leaves 300 bytes.
                        long remaining = length - skipped;
                        this.bytesRemaining = remaining;
                        if (remaining < 0) {
                            throw new DataSourceException(2008);
                        }
                    }
                } else {
                    throw new BridgeException(null, null, 2008);
                }
            } catch (BridgeException e) {
                throw e;
            } catch (IOException e) {
                throw new BridgeException(null, e, 2000);
            }

            if (dataSpec.length != -1) {
                long current = this.bytesRemaining;
                // A requested length caps the count: 300 available and 100 requested gives 100,
                // and an unknown count takes the requested length as is.
                this.bytesRemaining = current != -1 ? Math.min(current, dataSpec.length) : dataSpec.length;
            }
            // Set before notifyStart so that close balances it with notifyComplete.
            this.opened = true;
            notifyStart(dataSpec);
            long requestedLength = dataSpec.length;
            // Returns the requested length when one is given, otherwise the computed count, which
            // may be -1.
            return requestedLength != -1 ? requestedLength : this.bytesRemaining;
        } catch (BridgeException e) {
            throw e;
        }
    }

    @Override
    public void close() throws BridgeException {
        // Closes the stream, then the descriptor, in nested finally blocks so both fields are
        // nulled and completion is sent even if a close throws; an IOException from either becomes
        // code 2000.
        this.dataSpec = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new BridgeException(null, e, 2000);
        } finally {
            this.inputStream = null;
            try {
                try {
                    AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                    if (assetFileDescriptor != null) {
                        assetFileDescriptor.close();
                    }
                } catch (IOException e) {
                    throw new BridgeException(null, e, 2000);
                }
            } finally {
                this.assetFileDescriptor = null;
                // Clearing opened here means completion is sent once per successful open.
                if (this.opened) {
                    this.opened = false;
                    notifyComplete();
                }
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws BridgeException {
        // A zero-length request returns 0 without touching the stream.
        if (length == 0) {
            return 0;
        }
        // Zero bytes remaining signals end of input with -1.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int read;
        try {
            long remaining = this.bytesRemaining;
            if (remaining != -1) {
                // Caps the request at the count left; for example, 50 left and 4096 asked reads at
                // most 50. The int cast cannot overflow, because the minimum is no larger than
                // length.
                length = (int) Math.min(remaining, length);
            }
            InputStream inputStream = this.inputStream;
            int unused = Constants5.DEFAULT_VALUE;
            read = inputStream.read(buffer, offset, length);
        } catch (IOException e) {
            throw new BridgeException(null, e, 2000);
        }
        // End of stream while a known count is still above zero fails with 2000 and an
        // EOFException cause; with an unknown count it is a normal end.
        if (read == -1) {
            if (this.bytesRemaining != -1) {
                throw new BridgeException(StringDecryptor.decrypt(""), new EOFException(), 2000);
            }
            return -1;
        }
        long current = this.bytesRemaining;
        // Only a known count is decremented, so -1 stays the unknown marker.
        if (current != -1) {
            this.bytesRemaining = current - read;
        }
        notifyProgress(read);
        return read;
    }
}
