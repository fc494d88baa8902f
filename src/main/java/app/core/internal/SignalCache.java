// Stand-in for the ad SDK's per-provider signal cache (SignalProvider builds one empty and nothing reads it), which the first commit
// lacks: it holds nothing. (The webview signal cache is ads.signals.webview.SignalCache, another class.)
package app.core.internal;

public final class SignalCache {
}
