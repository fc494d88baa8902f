// Stand-in for an ad-SDK product that the first commit lacks (ResultHolderFactory's no-argument product; ResultHolder is another class): holds nothing.
package app.core.internal;

public final class ResultHolder2 {
}
