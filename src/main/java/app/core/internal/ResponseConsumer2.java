package app.core.internal;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO0oO.OooO00o.om3;

/** Listener event that only checks the type of the listener it is given. */
public final class ResponseConsumer2
        implements ResultCallback13
{
    public ResponseConsumer2(EventHandle in0, UriRequest in1, ResultSink in2) {}

    @Override
    public void onResult(Object arg)
    {
        om3 arg1Cast = (om3)arg;
    }
}
