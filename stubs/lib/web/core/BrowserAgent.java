// Replacement for the AgentWeb library (not on Maven Central): a web page in a parent view, built with
// BrowserAgent.with(activity)...build().go(url).
package lib.web.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

public class BrowserAgent {
    public final WebViewCreator webCreator;

    private BrowserAgent(WebViewCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public boolean back() {
        return WebViewFactory.back(webCreator.webView);
    }

    public static class Options {
        public WebChromeClient chromeClient;
    }

    public static class Builder {
        public final Options options = new Options();
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private Integer color;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useIndicator(int color) {
            this.color = color;
            return this;
        }

        public Prepared build() {
            return new Prepared(this);
        }
    }

    public static class Prepared {
        private final Builder builder;

        Prepared(Builder builder) {
            this.builder = builder;
        }

        /** Nothing to prepare before go(); kept for the callers' order of calls. */
        public Prepared ready() {
            return this;
        }

        /** Creates the page and loads the url (none when null). */
        public BrowserAgent go(String url) {
            BrowserAgent agent = new BrowserAgent(new WebViewCreator(WebViewFactory.create(builder.activity,
                    builder.parent, builder.params, builder.color, builder.options.chromeClient)));
            WebViewFactory.load(agent.webCreator.webView, url);
            return agent;
        }
    }
}
