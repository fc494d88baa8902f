package app.core.internal;

/**
 * Passes the stored event handle and exception to the listener it is given.
 */
public final class PublishAction
        implements ResultCallback13
{
    public final EventHandle store;

    public final BasePlayerException config;

    public PublishAction(EventHandle in0, BasePlayerException in1)
    {
        store = in0;
        config = in1;
    }

    @Override
    public void onResult(Object arg)
    {
        ((MediaSourceEventListener)arg).onPlaybackStateChanged(store, config);
    }
}
