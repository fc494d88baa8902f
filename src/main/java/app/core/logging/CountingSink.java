package app.core.logging;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public class CountingSink extends ForwardingSink {

    public final ProgressSink owner;
    public long contentLength;
    public long bytesWritten;
    public long lastReported = 0;

    public CountingSink(ProgressSink _owner, Sink sink){
        super(sink);
        this.owner = _owner;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);

        if (contentLength == 0){
            contentLength = owner.contentLength();
        }

        bytesWritten += byteCount;
        if (lastReported < bytesWritten) {
            owner.onProgress(bytesWritten, contentLength, contentLength == bytesWritten);
            lastReported = bytesWritten;
        }
    }
}
