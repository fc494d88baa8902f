// Replacement for the AgentWeb library (not on Maven Central): a web page in a parent view, built with
// WebAgent.with(activity)...build().open(url).
package lib.web.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

public class WebAgent {
    public final WebViewHolder holder;

    private WebAgent(WebViewHolder holder) {
        this.holder = holder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public boolean handleBackPressed() {
        return WebViewFactory.back(holder.webView);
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

        public Builder setContent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Pending build() {
            return new Pending(this);
        }
    }

    public static class Pending {
        private final Builder builder;

        Pending(Builder builder) {
            this.builder = builder;
        }

        /** Nothing to set up before open(). */
        public Pending prepare() {
            return this;
        }

        /** Creates the page and loads the url (none when null). */
        public WebAgent open(String url) {
            WebAgent agent = new WebAgent(new WebViewHolder(WebViewFactory.create(builder.activity, builder.parent,
                    builder.params, builder.color, builder.options.chromeClient)));
            WebViewFactory.load(agent.holder.webView, url);
            return agent;
        }
    }
}
