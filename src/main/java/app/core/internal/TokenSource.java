// Stand-in for an ad-SDK token source that the first commit lacks (what SessionTokenFactory's provider hands out): holds no token.
package app.core.internal;

public final class TokenSource {
}
