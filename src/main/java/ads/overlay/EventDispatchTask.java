/*
 * A Runnable that delivers one named event and its parameters to the loader's adView. The view is
 * read when the task runs rather than when it is made, so an event is dropped if no view is
 * attached at that time.
 */
package ads.overlay;

import app.core.internal.EventListener7;

import java.util.Map;

public final class EventDispatchTask implements Runnable {
    public final String eventName;
    public final Map eventParams;
    public final AdLoader loader;

    public EventDispatchTask(AdLoader adLoader, String str, Map map) {
        this.loader = adLoader;
        this.eventName = str;
        this.eventParams = map;
    }

    @Override
    public final void run() {
        AdLoader adLoader = this.loader;
        String str = this.eventName;
        Map map = this.eventParams;
        EventListener7 listener = adLoader.adView;
        if (listener != null) {
            listener.onEventWithParams(str, map);
        }
    }
}
