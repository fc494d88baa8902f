package app.sdk.mobile.ads.internal.core;

/** The web-view client's session part of a {@link ads.webview.client.ClientPair}; it starts empty. */
public final class SessionState {
}
