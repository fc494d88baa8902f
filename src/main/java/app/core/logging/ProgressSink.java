package app.core.logging;

import OooO0o.o000oOoO;
import OooO0o.o00O0O;

import OooO0o0.o00000O0;
import OooO0o0.o0Oo0oo;

import java.util.logging.Logger;

public abstract class ProgressSink extends o00000O0 {

    public final o00000O0 delegate;

    public OooO0o.OooOO0O_2 buffer;

    public ProgressSink(o00000O0 delegate){
        this.delegate = delegate;
    }

    @Override public long OooO00o() {
        return delegate.OooO00o();
    }

    @Override public o0Oo0oo OooO0O0() {
        return delegate.OooO0O0();
    }

    public abstract void onProgress(long bytesWritten, long contentLength, boolean done);

@Override public void OooO0Oo(OooO0o.OooOO0O_2 sink) {
    if (buffer == null) {
        CountingSink countingSink = new CountingSink(this,sink);
        Logger logger = o000oOoO.OooO00o_4;
        buffer = new o00O0O(countingSink);
    }

    delegate.OooO0Oo(buffer);
    buffer.flush();
}

}
