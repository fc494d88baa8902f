/*
 * A PlaybackCallbackStub that only carries a Dispatcher and a ResultHandler, both set once by the
 * constructor.
 */
package app.core.internal;

import ads.overlay.ResultHandler;

public final class DispatchingCallbackStub extends PlaybackCallbackStub {
    public final Dispatcher dispatcher;
    public final ResultHandler resultHandler;

    public DispatchingCallbackStub(Dispatcher dispatcher, ResultHandler resultHandler) {
        this.dispatcher = dispatcher;
        this.resultHandler = resultHandler;
    }
}
