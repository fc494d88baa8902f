/*
 * Constructing a dispatcher creates a ScreenStateReceiver bound to it and to the given Handler;
 * the dispatcher stores no fields.
 */
package app.core.internal;

import android.content.Context;
import android.os.Handler;

public final class MessageDispatcher {
    public MessageDispatcher(Context context, Handler handler, EmptyMarker4 emptyMarker4) {
        context.getApplicationContext();
        new ScreenStateReceiver(this, handler, emptyMarker4);
    }
}
