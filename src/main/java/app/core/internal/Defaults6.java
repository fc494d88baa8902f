// Stand-in for the ad SDK's ping-URL encoder provider, whose base URL the first commit lacks: encodes onto an empty base (a ping that reaches no server).
package app.core.internal;

public final class Defaults6 implements DependencyProvider {
    public static final Defaults6 DEFAULT = new Defaults6();

    @Override
    public final Object get() {
        return new QueryEncoder("");
    }
}
