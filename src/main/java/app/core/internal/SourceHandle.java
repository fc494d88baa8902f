// Stand-in for an ad-SDK product that the first commit lacks (ContextProvider8 builds it from the app context and the
// request's ad unit; WrapperProvider2 wraps it): it holds the two and does nothing.
package app.core.internal;

import android.content.Context;

public final class SourceHandle {
    public final Context context;
    public final String adUnit;

    public SourceHandle(Context context, String adUnit) {
        this.context = context;
        this.adUnit = adUnit;
    }
}
