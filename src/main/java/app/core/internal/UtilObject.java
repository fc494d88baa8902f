// Stand-in for an ad-SDK product that the first commit lacks (UtilObjectFactory's no-argument product): holds nothing.
package app.core.internal;

public final class UtilObject {
}
