package app.core.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class InMemoryDataSource extends AbstractNotifier {
    public final byte[] data;

    @Nullable
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;
    public boolean opened;

    public InMemoryDataSource(byte[] data) {
        super(false);

        boolean nonEmpty = true;
        if (data.length <= 0) {
            nonEmpty = false;
        }
        Checks.checkArgument(nonEmpty);
        this.data = data;
    }

    @Override
    public final long open(DataSpec request) throws DataSourceException {
        this.uri = request.uri;

        notifyChanged(request);

        long readStartPosition = request.position;

        if (readStartPosition > data.length) {
            throw new DataSourceException(2008);
        }

        this.readPosition = (int) readStartPosition;
        this.bytesRemaining = data.length - (int) readStartPosition;

        if (request.length != -1L) {
            this.bytesRemaining = (int) Math.min(bytesRemaining, request.length);
        }

        this.opened = true;
        notifyStart(request);

        return request.length != -1L
                ? request.length
                : bytesRemaining;
    }

    @Nullable
    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() {
        if (opened) {
            opened = false;
            notifyComplete();
        }

        uri = null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        readLength = Math.min(readLength, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, readLength);
        readPosition += readLength;
        bytesRemaining -= readLength;
        notifyProgress(readLength);

        return readLength;
    }
}
