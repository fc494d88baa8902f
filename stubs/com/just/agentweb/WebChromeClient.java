// Replacement for the AgentWeb library (not on Maven Central): its WebChromeClient, the platform's one that pages
// subclass for their title and progress callbacks.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
