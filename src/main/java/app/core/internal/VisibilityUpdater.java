/*
 * For a MapReceiver target, logs a fixed message, makes the receiver's view visible and marks the
 * owner's response handler as having a pending response; the params map is not read.
 */
package app.core.internal;

import android.view.View;

import java.util.Map;
import java.util.Objects;

import app.listeners.StringDecryptor;

public final class VisibilityUpdater implements Handler2 {
    public final ViewBuilder2 owner;

    public VisibilityUpdater(ViewBuilder2 host) {
        this.owner = host;
    }

    @Override
    public final void handle(Object target, Map params) {
        ViewBuilder2 host = this.owner;
        MapReceiver mapReceiver = (MapReceiver) target;
        // A null owner fails here, before anything is logged or the view is touched.
        Objects.requireNonNull(host);
        Logger2.info(StringDecryptor.decrypt(""));
        View view = mapReceiver.getView();
        view.setVisibility(View.VISIBLE);
        // The flag is set only after setVisibility returns, so it is never set if reaching the
        // view fails.
        host.responseHandler.hasPendingResponse = true;
    }
}
