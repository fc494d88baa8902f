/*
 * Extends StreamReader with open, close, URI, response-header and transfer-listener operations;
 * open takes a DataSpec, returns a long and may throw IOException.
 */
package app.core.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

public interface MediaStreamSource extends StreamReader {

    void addTransferListener(TransferCallback transferListener);

    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    Map getResponseHeaders();

    void close() throws IOException;
}
