// Adapter to the platform's WebChromeClient under the name the AgentWeb-like page uses for its title callbacks.
package app.web.core;

import android.webkit.WebChromeClient;

public class ChromeClient extends WebChromeClient {
}
