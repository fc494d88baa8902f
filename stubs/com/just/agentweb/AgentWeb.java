// Replacement for the AgentWeb library (not on Maven Central): a web page in a parent view, built with
// AgentWeb.with(activity).setAgentWebParent(...).useDefaultIndicator(color)...createAgentWeb().ready().go(url).
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class AgentWeb {
    /** Holds the page's WebView. */
    private final WebCreator mWebCreator;

    AgentWeb(WebCreator webCreator) {
        mWebCreator = webCreator;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Goes one page back; false when there is none. */
    public boolean back() {
        WebView webView = mWebCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        final Activity mActivity;
        ViewGroup mViewGroup;
        ViewGroup.LayoutParams mLayoutParams;
        /** The load-progress bar's colour (null: no bar). */
        Integer mIndicatorColor;
        WebChromeClient mWebChromeClient;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            mViewGroup = v;
            mLayoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder mAgentBuilder;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            mAgentBuilder.mIndicatorColor = color;
            return new CommonBuilder(mAgentBuilder);
        }

        public CommonBuilder closeIndicator() {
            mAgentBuilder.mIndicatorColor = null;
            return new CommonBuilder(mAgentBuilder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder mAgentBuilder;

        CommonBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mAgentBuilder.mWebChromeClient = webChromeClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(mAgentBuilder);
        }
    }
}
