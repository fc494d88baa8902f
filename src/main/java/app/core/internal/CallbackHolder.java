// Stand-in for the ad SDK's wrapper of a native custom-format ad that EventSource hands out per ad binder (the object a
// custom click is reported with), which the first commit lacks: it only holds the ad binder.
package app.core.internal;

public final class CallbackHolder {
    public final RemoteService5 callback;

    public CallbackHolder(RemoteService5 callback) {
        this.callback = callback;
    }
}
