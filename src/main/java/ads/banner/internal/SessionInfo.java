package ads.banner.internal;

/** The query info a signals request produced (ClientLauncher.config): the query string handed on to the ad server. */
public final class SessionInfo {
    public final String url;

    public SessionInfo(String url) {
        this.url = url;
    }
}
