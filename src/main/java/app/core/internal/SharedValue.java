// Stand-in for an ad-SDK product that the first commit lacks (the shared instance SharedHolder2 keeps): holds nothing.
package app.core.internal;

public final class SharedValue {
}
