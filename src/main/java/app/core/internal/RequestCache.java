// Stand-in for the ad-SDK cache ChangeListener2 takes (ComponentProvider4's third product), which the first commit lacks: it holds nothing.
package app.core.internal;

public final class RequestCache {
}
