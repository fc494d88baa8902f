// Stand-in for an ad-SDK product that the first commit lacks (SessionTokenFactory's product): keeps its token source, does nothing.
package app.core.internal;

public final class SessionToken {
    public final TokenSource source;

    public SessionToken(TokenSource source) {
        this.source = source;
    }
}
