package app.core.internal;

import ads.appopen.AppOpenAdLoader;
import androidx.annotation.NonNull;
import app.ads.core.AdLoadCallback;
import app.ads.core.ExtendedAdResponse;

/**
 * Forwards ad load results to an EventSink along with the name and value it was built with. A
 * failure passes the response id extracted from the error, plus value; a success passes name, the
 * response cast to AppOpenAdLoader, and value.
 */
public final class ListenerAdapter extends AdLoadCallback {

    public final String name;
    public final String value;
    public final EventSink target;

    public ListenerAdapter(EventSink loader,String msg,String reason) {
        name= msg;
        value= reason;
        target=loader;
    }

    @Override
    public void onAdFailedToLoad(@NonNull ExtendedAdResponse error) {
        target.loadNativeAdWithHandler(
                EventSink.extractResponseId(error),value);
    }

    @Override
    public void onAdLoaded(@NonNull Object response) {
        // The cast throws for any response that is not an AppOpenAdLoader.
        target.storeAndRender(name,(AppOpenAdLoader)response,value);
    }
}
