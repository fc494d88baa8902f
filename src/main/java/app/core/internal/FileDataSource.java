package app.core.internal;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Reads the app's assets (asset URIs and paths under the asset folder) for {@link DefaultDataSource}. */
public final class FileDataSource extends AbstractNotifier {
    public final AssetManager assets;
    @Nullable
    public Uri uri;
    @Nullable
    public InputStream stream;
    public long bytesRemaining;
    public boolean opened;

    public FileDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public long open(DataSpec dataSpec) throws DataSourceException {
        try {
            uri = dataSpec.uri;
            String path = uri.getPath();
            if (path == null) {
                throw new FileNotFoundException();
            }
            path = path.replaceFirst("^/+", "");
            if (path.startsWith("android_asset/")) {
                path = path.substring("android_asset/".length());
            }
            notifyChanged(dataSpec);
            stream = assets.open(path, AssetManager.ACCESS_RANDOM);
            if (stream.skip(dataSpec.position) < dataSpec.position) {
                throw new DataSourceException(null, 2008);
            }
            if (dataSpec.length != -1) {
                bytesRemaining = dataSpec.length;
            } else {
                bytesRemaining = stream.available();
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1;
                }
            }
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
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
            int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(bytesRemaining, readLength);
            int read = stream.read(buffer, offset, toRead);
            if (read == -1) {
                return -1;
            }
            if (bytesRemaining != -1) {
                bytesRemaining -= read;
            }
            notifyProgress(read);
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
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            stream = null;
            if (opened) {
                opened = false;
                notifyComplete();
            }
        }
    }
}
