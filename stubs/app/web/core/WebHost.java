// Replacement for the AgentWeb library (not on Maven Central): a web page in a parent view, built with
// WebHost.with(activity)...create().go(url).
package app.web.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import lib.web.core.WebViewFactory;

public class WebHost {
    public final StandardWebCreator webCreator;

    private WebHost(StandardWebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static IndicatorBuilder with(Activity activity) {
        return new IndicatorBuilder(activity);
    }


    public static class Settings {
        public WebChromeClient chromeClient;
    }

    public static class IndicatorBuilder {
        public final Settings builder = new Settings();
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private Integer color;

        IndicatorBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public IndicatorBuilder useIndicator(int color) {
            this.color = color;
            return this;
        }

        public PreparedWeb create() {
            return new PreparedWeb(this);
        }
    }

    public static class PreparedWeb {
        private final IndicatorBuilder builder;

        PreparedWeb(IndicatorBuilder builder) {
            this.builder = builder;
        }

        /** Nothing to set up before go(). */
        public PreparedWeb ready() {
            return this;
        }

        /** Creates the page and loads the url (none when null). */
        public WebHost go(String url) {
            WebHost host = new WebHost(new StandardWebCreator(WebViewFactory.create(builder.activity, builder.parent,
                    builder.params, builder.color, builder.builder.chromeClient)));
            WebViewFactory.load(host.webCreator.webView, url);
            return host;
        }
    }
}
