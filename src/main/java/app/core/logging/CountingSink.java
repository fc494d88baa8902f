package app.core.logging;

import OooO0o.OooOOOO_2;
import OooO0o.o0ooOOo;

public class CountingSink extends OooOOOO_2 {

    public final ProgressSink owner;
    public long contentLength;
    public long bytesWritten;
    public long lastReported = 0;

    public CountingSink(ProgressSink _owner, o0ooOOo sink){
        super(sink);
        this.owner = _owner;
    }

    @Override
    public void OooOooo(OooO0o.OooOO0_2 source, long byteCount) {
        super.OooOooo(source, byteCount);

        if (contentLength == 0){
            contentLength = owner.OooO00o();
        }

        bytesWritten += byteCount;
        if (lastReported < bytesWritten) {
            owner.onProgress(bytesWritten, contentLength, contentLength == bytesWritten);
            lastReported = bytesWritten;
        }
    }
}
