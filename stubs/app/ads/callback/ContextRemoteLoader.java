// Replacement for the floating-window library's window callbacks (not on Maven Central): told whether a window was created.
package app.ads.callback;

import android.view.View;

public interface ContextRemoteLoader {
    void onCreateResult(boolean success, String message, View view);
}
