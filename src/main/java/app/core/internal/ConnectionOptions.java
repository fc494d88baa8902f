// Stand-in for the ad SDK's connection options (AppContainer.options, read by RedirectingConnector), which the first commit lacks: no member is read, it holds nothing.
package app.core.internal;

public final class ConnectionOptions {
}
