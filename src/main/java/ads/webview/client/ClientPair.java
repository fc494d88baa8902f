/*
 * Bundles one config holder with one session state; create() builds a pair from new instances of
 * both, and neither field can be reassigned.
 */
package ads.webview.client;

import app.sdk.mobile.ads.internal.core.ConfigHolder;
import app.sdk.mobile.ads.internal.core.SessionState;

public final class ClientPair {
  public final ConfigHolder config;
  public final SessionState session;

  public ClientPair(ConfigHolder config, SessionState session) {
    this.config = config;
    this.session = session;
  }

  public static ClientPair create() {
    return new ClientPair(new ConfigHolder(), new SessionState());
  }
}
