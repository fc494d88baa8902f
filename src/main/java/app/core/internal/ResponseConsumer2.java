package app.core.internal;

/** Listener event that only checks the type of the listener it is given. */
public final class ResponseConsumer2
        implements ResultCallback13
{
    public ResponseConsumer2(EventHandle in0, UriRequest in1, MediaLoadData in2) {}

    @Override
    public void onResult(Object arg)
    {
        MediaSourceEventListener arg1Cast = (MediaSourceEventListener)arg;
    }
}
