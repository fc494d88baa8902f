// Stand-in for the binder stub of the ad SDK's remote interface RequestInfo2 serves (its descriptor is hidden), which
// the first commit lacks: it answers no call.
package app.core.internal;

public abstract class BinderStub3 extends BinderBase {
    public BinderStub3() {
        super("");
    }
}
