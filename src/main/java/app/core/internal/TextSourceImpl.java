// Stand-in for the ad SDK's native-ad loader builder (the binder the ad service hands out for an ad loader, call 3 of
// AdServiceStub), which the first commit lacks: it builds no loader and answers no call (descriptor hidden: empty).
package app.core.internal;

import android.content.Context;

public final class TextSourceImpl extends BinderBase {
    public final SecondValue component;
    public final Context context;
    public final String adUnitId;

    public TextSourceImpl(SecondValue component, Context context, String adUnitId) {
        super("");
        this.component = component;
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
