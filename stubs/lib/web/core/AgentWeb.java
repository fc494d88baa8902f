// Replacement for the AgentWeb library (not on Maven Central): a web page in a parent view, built with
// AgentWeb.with(activity)...go(url).
package lib.web.core;

import android.app.Activity;
import android.view.ViewGroup;

public class AgentWeb {
    /** The page's WebView holder, under the names the app reads. */
    public final WebAgentImpl impl;
    public final WebAgentImpl webCreator;
    public final WebAgentImpl webHolder;
    public final WebAgentImpl OooO0OO;

    private AgentWeb(WebAgentImpl holder) {
        impl = holder;
        webCreator = holder;
        webHolder = holder;
        OooO0OO = holder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public boolean handleBack() {
        return WebViewFactory.back(impl.webView);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private Integer color;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder setContainer(ViewGroup parent, ViewGroup.LayoutParams params) {
            return setWebParent(parent, params);
        }

        public Builder setWebViewColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setIndicatorColor(int color) {
            return setWebViewColor(color);
        }

        public PreparedWeb createAgentWeb() {
            return new PreparedWeb(this);
        }

        public Builder create() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        /** Creates the page and loads the url (none when null). */
        public AgentWeb go(String url) {
            AgentWeb web = new AgentWeb(new WebAgentImpl(
                    WebViewFactory.create(activity, parent, params, color, null)));
            WebViewFactory.load(web.impl.webView, url);
            return web;
        }
    }

    public static class PreparedWeb {
        private final Builder builder;

        PreparedWeb(Builder builder) {
            this.builder = builder;
        }

        /** Nothing to set up before go(). */
        public PreparedWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return builder.go(url);
        }
    }
}
