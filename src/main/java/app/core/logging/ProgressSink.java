package app.core.logging;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;

import java.util.logging.Logger;

public abstract class ProgressSink extends RequestBody {

    public final RequestBody delegate;

    public BufferedSink buffer;

    public ProgressSink(RequestBody delegate){
        this.delegate = delegate;
    }

    @Override public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override public MediaType contentType() {
        return delegate.contentType();
    }

    public abstract void onProgress(long bytesWritten, long contentLength, boolean done);

@Override public void writeTo(BufferedSink sink) throws IOException {
    if (buffer == null) {
        CountingSink countingSink = new CountingSink(this,sink);
        Logger logger = Logger.getLogger(Okio.class.getName());
        buffer = Okio.buffer(countingSink);
    }

    delegate.writeTo(buffer);
    buffer.flush();
}

}
