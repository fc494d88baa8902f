package app.core.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads a local file named by the uri's path, for {@link DefaultDataSource}. */
public final class FallbackDataSource extends AbstractNotifier {
    @Nullable
    public RandomAccessFile file;
    @Nullable
    public Uri uri;
    public long bytesRemaining;
    public boolean opened;

    public FallbackDataSource() {
        super(false);
    }

    @Override
    public long open(DataSpec dataSpec) throws DataSourceException {
        uri = dataSpec.uri;
        notifyChanged(dataSpec);
        try {
            file = new RandomAccessFile(String.valueOf(uri.getPath()), "r");
            file.seek(dataSpec.position);
            bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position : dataSpec.length;
        } catch (IOException e) {
            throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
        if (bytesRemaining < 0) {
            throw new DataSourceException(null, 2008);
        }
        opened = true;
        notifyStart(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws DataSourceException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        try {
            int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
            if (read > 0) {
                bytesRemaining -= read;
                notifyProgress(read);
            }
            return read;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
    }

    @Override
    @Nullable
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws DataSourceException {
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            file = null;
            if (opened) {
                opened = false;
                notifyComplete();
            }
        }
    }
}
