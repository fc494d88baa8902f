// Replacement for the AgentWeb library (not on Maven Central): what made the page's WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
