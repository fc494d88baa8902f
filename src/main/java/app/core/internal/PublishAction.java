package app.core.internal;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO0oO.OooO00o.om3;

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
        ((om3)arg).OooOOOO(store, config);
    }
}
