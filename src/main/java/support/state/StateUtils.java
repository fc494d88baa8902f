// Stand-in for the ad SDK's ad-id check state helper, which the first commit lacks: it keeps and clears nothing
// beyond the cached outcome its caller (ClearStateReceiver) resets itself.
package support.state;

import android.content.Context;

public final class StateUtils {
    private StateUtils() {
    }

    public static void clearState(Context context) {
    }
}
